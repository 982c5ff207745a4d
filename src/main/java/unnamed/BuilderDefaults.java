/*
 * Holds one shared BuilderBase created with both byte-array arguments null.
 */
package unnamed;

public final class BuilderDefaults {
    public static final BuilderBase EMPTY = new BuilderBase((byte[]) null, (byte[]) null);
}
