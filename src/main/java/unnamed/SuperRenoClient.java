/*
 * Singleton MediaClientName taking its name from the packageName of its package singleton.
 */
package unnamed;

public final class SuperRenoClient extends MediaClientName {
    public static final SuperRenoClient INSTANCE = new SuperRenoClient();

    private SuperRenoClient() {
        super(SuperRenoPackage.INSTANCE.packageName);
    }
}
