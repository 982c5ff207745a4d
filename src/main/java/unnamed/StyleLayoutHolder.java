/*
 * Holds one LayoutMessage7, built over LayoutMiniTable.TABLE when this class initializes.
 */
package unnamed;

public final class StyleLayoutHolder {
    public static final LayoutMessage7 INSTANCE = new LayoutMessage7();
}
