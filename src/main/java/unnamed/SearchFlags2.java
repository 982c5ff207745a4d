/*
 * Holds the one instance, made when the class loads, which passes AndroidBluetoothPackage's
 * package name to MediaClientName.
 */
package unnamed;

public final class SearchFlags2 extends MediaClientName
{
	public final static SearchFlags2 INSTANCE;
	
	static {
		SearchFlags2 searchFlags = new SearchFlags2();
		INSTANCE = searchFlags;
	}
	
	private SearchFlags2()
	{
		super(AndroidBluetoothPackage.INSTANCE.packageName);
	}
}
