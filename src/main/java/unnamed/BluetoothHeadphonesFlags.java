/*
 * Holds the one instance, made when the class loads, which passes the fixed string
 * "bluetooth_headphones_android" to the MediaClientName constructor.
 */
package unnamed;

public final class BluetoothHeadphonesFlags extends MediaClientName
{
	public final static BluetoothHeadphonesFlags INSTANCE;
	
	static {
		BluetoothHeadphonesFlags bHeadphonesflags = new BluetoothHeadphonesFlags();
		INSTANCE = bHeadphonesflags;
	}
	
	private BluetoothHeadphonesFlags() 
	{
		super("bluetooth_headphones_android");
	}
}
