/*
 * Holds one AppFlags boolean flag, default true, read by FlagProvider.
 */
package unnamed;

public final class EnabledFlagHolder {
    public static final BooleanFlag enabledFlag = AppFlags.factory.createBooleanFlag("45360326", true);
}
