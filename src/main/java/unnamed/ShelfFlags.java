package unnamed;

/**
 * Single eager instance named after GoogleBluetoothPackage's package name; private constructor.
 */
public final class ShelfFlags extends MediaClientName
{
	public final static ShelfFlags INSTANCE;
	
	static {
		ShelfFlags sf = new ShelfFlags();
		INSTANCE = sf;
	}
	
	private ShelfFlags()
	{
		super(GoogleBluetoothPackage.INSTANCE.packageName);
	}
}
