/*
 * Holds one shared FloatListMessage, created when this class is first loaded.
 */
package unnamed;

public final class FloatListMessageHolder {

    public static final FloatListMessage INSTANCE = new FloatListMessage();
}
