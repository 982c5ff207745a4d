package unnamed;

/**
 * Client name is GoogleQuickSearchBoxPackage's package name plus ".morris"; single eager instance.
 */
public final class MorrisFlags extends MediaClientName
{
	public final static MorrisFlags INSTANCE;
	
	static {
		MorrisFlags MF = new MorrisFlags();
		INSTANCE = MF;
	}
	
	private MorrisFlags() 
	{
		super(GoogleQuickSearchBoxPackage.INSTANCE.packageName.concat(".morris"));
	}
}
