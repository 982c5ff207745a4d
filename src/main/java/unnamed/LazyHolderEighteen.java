/*
 * Holds one static ComponentFactory3 built with 18, created when this class initializes.
 */
package unnamed;

public final class LazyHolderEighteen {
    public static final ComponentFactory3 instance = new ComponentFactory3(18);
}
