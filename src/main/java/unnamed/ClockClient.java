/*
 * Singleton MediaClientName taking its name from the matching package singleton.
 */
package unnamed;

public final class ClockClient extends MediaClientName {
    public static final ClockClient INSTANCE = new ClockClient();

    private ClockClient() {
        super(ClockPackage.INSTANCE.packageName);
    }
}
