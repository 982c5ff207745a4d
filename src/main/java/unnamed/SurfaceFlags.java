/*
 * Holds the one instance, made in the static block, which passes DeskClockPackage's package name
 * to MediaClientName.
 */
package unnamed;

public final class SurfaceFlags extends MediaClientName
{
	public final static SurfaceFlags INSTANCE;
	
	static {
		SurfaceFlags DC = new SurfaceFlags();
		INSTANCE = DC;
	}
	
	private SurfaceFlags()
	{
		super(DeskClockPackage.INSTANCE.packageName);
	}
}
