/*
 * Singleton PackageName holding one fixed package string; equality compares only that string.
 */
package unnamed;

public final class AndroidBluetoothPackage extends PackageName {
    public static final AndroidBluetoothPackage INSTANCE = new AndroidBluetoothPackage();

    private AndroidBluetoothPackage() {
        super("com.android.bluetooth");
    }
}
