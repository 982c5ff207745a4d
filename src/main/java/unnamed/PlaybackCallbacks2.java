/*
 * Contract exposing a session stream, an id, a name and a release call.
 */
package unnamed;
import io.reactivex.Observable;

public interface PlaybackCallbacks2 {

    public abstract Observable getSession();

    public abstract void release();

    public abstract String getId();

    public abstract String getName();

}
