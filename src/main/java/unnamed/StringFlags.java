/*
 * Holds one AppFlags string flag, created once at class initialization.
 */
package unnamed;

public final class StringFlags {
    public static final StringFlag valueFlag = AppFlags.factory.createStringFlag("45378122", "");
}
