/*
 * One shared ItemListItem, which ItemFactory.wrap returns for a null message.
 */
package unnamed;

final class ItemMessageHolder {
    public static final ItemListItem instance = new ItemListItem(0);
}
