/*
 * Singleton PackageName holding one fixed string, compared by value.
 */
package unnamed;

public final class WazePackage extends PackageName {
    public static final WazePackage INSTANCE = new WazePackage();

    private WazePackage() {
        super("com.waze");
    }
}
