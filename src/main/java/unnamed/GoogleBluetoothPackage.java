/*
 * Singleton PackageName holding one fixed package string; equals compares only that string.
 */
package unnamed;

public final class GoogleBluetoothPackage extends PackageName {
    public static final GoogleBluetoothPackage INSTANCE = new GoogleBluetoothPackage();

    private GoogleBluetoothPackage() {
        super("com.google.android.bluetooth");
    }
}
