/*
 * Holds an injected executor and a class-wide logger; the constructor only stores the executor,
 * and the class has no other behavior.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;
import java.util.concurrent.Executor;

public final class PlaylistFileWriter {
	public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/sideloaded/playlistwriter/PlaylistFileWriter");
	
	public final Executor executor;
	
	public PlaylistFileWriter(Executor a)
    {
        executor = a;
    }
}
