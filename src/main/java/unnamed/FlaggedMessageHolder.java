/*
 * Holds one shared FlaggedMessage created with its no-argument constructor at class load.
 */
package unnamed;

public final class FlaggedMessageHolder {
    public static final FlaggedMessage instance = new FlaggedMessage();
}
