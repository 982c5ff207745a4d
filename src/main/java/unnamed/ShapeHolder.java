/*
 * Holds one shared ShapeMessage, built on ShapeMiniTables when this class loads.
 */
package unnamed;

public final class ShapeHolder {

    public static final ShapeMessage INSTANCE = new ShapeMessage();
}
