package unnamed;

/**
 * Single eager instance named after GmVoiceAssistantPackage's package name; private constructor.
 */
public final class DownloadFlags extends MediaClientName
{
	public final static DownloadFlags INSTANCE;
	
	static {
		DownloadFlags DF = new DownloadFlags();
		INSTANCE = DF;
	}
	
	private DownloadFlags()
	{
		super(GmVoiceAssistantPackage.INSTANCE.packageName);
	}
}
