/*
 * Holds the one instance, made in the static block, which passes CloudCcaSamplePackage's package
 * name to MediaClientName.
 */
package unnamed;

public final class HomeFlags extends MediaClientName
{
	public final static HomeFlags INSTANCE;
	
	static {
		HomeFlags HF = new HomeFlags();
		INSTANCE = HF;
	}
	
	private HomeFlags() 
	{
		super(CloudCcaSamplePackage.INSTANCE.packageName);
	}
}
