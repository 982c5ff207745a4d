/*
 * Holds the one instance, made in the static block, which passes SystemUiPackage's package name to
 * MediaClientName.
 */
package unnamed;

public final class SettingsFlags extends MediaClientName
{
	public final static SettingsFlags INSTANCE;
	
	static {
		SettingsFlags SF = new SettingsFlags();
		INSTANCE = SF;
	}
	
	private SettingsFlags() 
	{
		super(SystemUiPackage.INSTANCE.packageName);
	}
}
