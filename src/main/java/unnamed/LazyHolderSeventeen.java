/*
 * Holds one static ComponentFactory3 built with 17, created when this class initializes.
 */
package unnamed;

public final class LazyHolderSeventeen {
    public static final ComponentFactory3 instance = new ComponentFactory3(17);
}
