/*
 * Declares one double flag, default 1.0E-4, on the AuthAccountFlags registry.
 */
package unnamed;

public final class DoubleFlags {
    public static final DoubleFlag threshold = AuthAccountFlags.factory.createDoubleFlag("45687057", 1.0E-4D);
}
