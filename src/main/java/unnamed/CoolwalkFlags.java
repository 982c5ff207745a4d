package unnamed;

/**
 * Client name is GoogleQuickSearchBoxPackage's package name plus ".coolwalk"; single eager instance.
 */
public final class CoolwalkFlags extends MediaClientName
{
	public static final CoolwalkFlags INSTANCE;
	
	static {
		CoolwalkFlags instance = new CoolwalkFlags();
		INSTANCE = instance;
	}
	
	private CoolwalkFlags()
	{
		super(GoogleQuickSearchBoxPackage.INSTANCE.packageName.concat(".coolwalk"));
	}
}
