/*
 * Holds a zero default version and builds one EntityAnchor while the class initializes.
 */
package unnamed;

public final class EntityConstants {
    public static final int DEFAULT_VERSION;

    static {
        DEFAULT_VERSION = 0;
        new EntityAnchor(null, "");
    }
}
