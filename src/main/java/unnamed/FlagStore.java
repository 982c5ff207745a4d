/*
 * Defines one string flag, created once from the app flag factory.
 */
package unnamed;

public final class FlagStore {
    public static final StringFlag stringFlag = AppFlags.factory.createStringFlag("45417687", "");
}
