package unnamed;

/**
 * Single eager instance named after MusicAospPackage's package name; private constructor.
 */
public final class PlayerFlags3 extends MediaClientName
{
	public final static PlayerFlags3 INSTANCE;
	
	static {
		PlayerFlags3 instance = new PlayerFlags3();
		INSTANCE = instance;
	}
	
	private PlayerFlags3()
	{
		super(MusicAospPackage.INSTANCE.packageName);
	}
}
