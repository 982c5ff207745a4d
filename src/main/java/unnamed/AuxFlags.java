/*
 * Holds the one instance, made when the class loads, which passes GearheadPackage's package name
 * to MediaClientName.
 */
package unnamed;

public final class AuxFlags extends MediaClientName
{
	public final static AuxFlags INSTANCE;
	
	static {
		AuxFlags auxFlags = new AuxFlags();
		INSTANCE = auxFlags;
	}
	
	private AuxFlags() 
	{
		super(GearheadPackage.INSTANCE.packageName);
	}
}
