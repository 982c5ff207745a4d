/*
 * Holds the one instance, made in the static block, which passes BumblebeePackage's package name
 * to MediaClientName.
 */
package unnamed;

public final class PlaybackFlags2 extends MediaClientName
{
	public final static PlaybackFlags2 INSTANCE;
	
	static {
		PlaybackFlags2 ep = new PlaybackFlags2();
		INSTANCE = ep;
	}
	
	private PlaybackFlags2() 
	{
		super(BumblebeePackage.INSTANCE.packageName);
	}
}
