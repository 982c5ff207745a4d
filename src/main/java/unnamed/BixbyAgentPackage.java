/*
 * Singleton PackageName holding a constant package string; equals compares only the string.
 */
package unnamed;

public final class BixbyAgentPackage extends PackageName {
    public static final BixbyAgentPackage INSTANCE = new BixbyAgentPackage();

    private BixbyAgentPackage() {
        super("com.samsung.android.bixby.agent");
    }
}
