/*
 * Holds one shared CategoryMessage of category 0, built on TableHolderThirtyNine.table.
 */
package unnamed;

public final class CategoryMessageHolder{
    public static final CategoryMessage instance = new CategoryMessage(0);
}
