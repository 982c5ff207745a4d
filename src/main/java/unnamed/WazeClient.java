/*
 * Singleton MediaClientName named by its matching package singleton's string.
 */
package unnamed;

public final class WazeClient extends MediaClientName {
    public static final WazeClient INSTANCE = new WazeClient();

    private WazeClient() {
        super(WazePackage.INSTANCE.packageName);
    }
}
