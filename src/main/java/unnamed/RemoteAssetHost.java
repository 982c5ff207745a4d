package unnamed;
import java.util.concurrent.Executor;

import com.google.research.xeno.effect.RemoteAssetManager;

/** Provides an executor and a RemoteAssetManager. */
public interface RemoteAssetHost
{
	/**
	 * ThumbnailLoader2 receives an implementation through its constructor.
	 */
	public abstract Executor getExecutor();

	/** Returns an instance of the remote asset manager. */
	public abstract RemoteAssetManager getRemoteAssetManager();
}
