/*
 * Holds the one instance, made in the static block, which passes MediaSimulatorPackage's package
 * name to MediaClientName.
 */
package unnamed;

public final class TrackFlags extends MediaClientName
{
	public final static TrackFlags INSTANCE;
	
	static {
		TrackFlags TF = new TrackFlags();
		INSTANCE = TF;
	}
	
	private TrackFlags() 
	{
		super(MediaSimulatorPackage.INSTANCE.packageName);
	}
	
}
