package unnamed;

/**
 * Single eager instance named after FitbitPackage's package name; private constructor.
 */
public final class OfflineFlags extends MediaClientName
{
	public final static OfflineFlags INSTANCE;
	
	static {
		OfflineFlags OF = new OfflineFlags();
		INSTANCE = OF;
	}
	
	private OfflineFlags() 
	{
		super(FitbitPackage.INSTANCE.packageName);
	}
}
