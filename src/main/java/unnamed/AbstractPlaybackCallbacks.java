/*
 * Base class for playback callback handlers. Subclasses implement the lifecycle hooks (start,
 * ready, buffering, pause, resume, skip, end, stop, release), error, caption, metadata and resize
 * events, and expose playback state and a session id. The static members let subclasses pick a
 * ping group out of a model by type code and sort pings by their order. onPosition does nothing by
 * default, so only subclasses that track position need to override it.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public abstract class AbstractPlaybackCallbacks {

    /**
     * One stateless comparator shared by all subclasses for sorting AdPing lists by their order
     * field.
     */
    protected static final PingComparator COMPARATOR = new PingComparator();

    /**
     * Maps a ping type code to the model's matching group: 1 gives group T, 2 gives group M and 3
     * gives group W. Any other code, including 0 or a negative, gives the immutable empty list.
     */
    protected static List selectByType(AbstractPlaybackModel model, int pingType) {
        if (pingType != 1) {
            if (pingType == 2) {
                return model.getGroupM();
            } else if (pingType == 3) {
                return model.getGroupW();
            } else {
                return Collections.EMPTY_LIST;
            }
        } else {
            return model.getGroupT();
        }
    }

    public void onPosition(long position) {}

    public void unsupported() {
        throw null;
    }

    public abstract PlaybackState getPlaybackState();

    public abstract void onMetadata(YouTubePlayerStateEvent metadata);

    public abstract void onBuffering();

    public abstract void onReady();

    public abstract void onEnded();

    public abstract void onSkip();

    public abstract void onPause();

    public abstract void onResume();

    public abstract void onRelease();

    public abstract void onStart();

    public abstract void onStop();

    public abstract void onEvent(PlayerError event);

    public abstract void onCaption(CaptionEvent captionEvent);

    public abstract void setListener(PlaybackListener listener);

    public abstract String getSessionId();

    public abstract void onResize(int width, int height);

}
