package unnamed;

/**
 * Single eager instance named after YouTubeMusicAospPackage's package name; private constructor.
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
		super(YouTubeMusicAospPackage.INSTANCE.packageName);
	}
}
