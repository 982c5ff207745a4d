/*
 * Singleton PackageName holding one fixed package string; equality compares only the string.
 */
package unnamed;

public final class MediaSimulatorPackage extends PackageName {
    public static final MediaSimulatorPackage INSTANCE = new MediaSimulatorPackage();

    private MediaSimulatorPackage() {
        super("com.google.android.mediasimulator");
    }
}
