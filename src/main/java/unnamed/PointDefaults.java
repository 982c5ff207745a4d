/*
 * Keeps one PointValue, built with the point table, shared from class load.
 */
package unnamed;

public final class PointDefaults {

    public static final PointValue defaultInstance;

    static {
        defaultInstance = new PointValue();
    }
}
