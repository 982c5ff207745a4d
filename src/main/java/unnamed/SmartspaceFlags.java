package unnamed;

/**
 * Client name is GoogleQuickSearchBoxPackage's package name plus ".smartspace"; single eager instance.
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
		super(GoogleQuickSearchBoxPackage.INSTANCE.packageName.concat(".smartspace"));
	}
}
