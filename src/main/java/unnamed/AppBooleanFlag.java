/*
 * Holds one boolean flag, default false, created once from the app flag factory.
 */
package unnamed;

public final class AppBooleanFlag {
    public static final BooleanFlag flag = (BooleanFlag) AppFlags.factory.createBooleanFlag("45388564", false);
}
