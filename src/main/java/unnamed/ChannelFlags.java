/*
 * Holds the one instance, made in the static block, which passes AndroidPackage's package name to
 * MediaClientName.
 */
package unnamed;

public final class ChannelFlags extends MediaClientName
{
	public final static ChannelFlags INSTANCE;
	
	static {
		ChannelFlags CF = new ChannelFlags();
		INSTANCE = CF;
	}
	
	private ChannelFlags() 
	{
		super(AndroidPackage.INSTANCE.packageName);
	}
}
