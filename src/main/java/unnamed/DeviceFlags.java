/*
 * Holds the one instance, made in the static block, which passes CarMediaPackage's package name to
 * MediaClientName.
 */
package unnamed;

public final class DeviceFlags extends MediaClientName
{
	public final static DeviceFlags INSTANCE;
	
	static {
		DeviceFlags pd = new DeviceFlags();
		INSTANCE = pd;
	}
	
	private DeviceFlags()
	{
		super(CarMediaPackage.INSTANCE.packageName);
	}
}
