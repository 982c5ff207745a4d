/*
 * Holds one shared constant array of attribute resource ids in a fixed order.
 */
package unnamed;

public final class ViewAttrIds
{
    public static final int[] viewAttrIds;
    
    static {
        viewAttrIds = new int[] { 16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968735, 2130970427 };
    }
}
