/*
 * An AppFlags boolean flag that defaults to false and a long flag that defaults to 20000.
 */
package unnamed;

public final class ToggleFlags {
    public static final BooleanFlag enabledFlag = AppFlags.factory.createBooleanFlag("45408342", false);
    public static final LongFlag timeoutFlag = AppFlags.factory.createLongFlag("45619115", 20000L);
}
