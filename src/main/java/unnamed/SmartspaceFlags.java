package unnamed;

/**
 * Client name is QuickSearchBoxPackage's package name plus ".smartspace"; single eager instance.
 */
public final class SmartspaceFlags extends MediaClientName
{
	public static final SmartspaceFlags INSTANCE;
	
	static {
		SmartspaceFlags instance = new SmartspaceFlags();
		INSTANCE = instance;
	}
	
	private SmartspaceFlags()
	{
		super(QuickSearchBoxPackage.INSTANCE.packageName.concat(".smartspace"));
	}
}
