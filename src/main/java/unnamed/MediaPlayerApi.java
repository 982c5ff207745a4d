/*
 * Declares the operations a media player offers to callers: state and video size queries, playback
 * control, data source and output surface setup, audio settings and seeking.
 */
package unnamed;

import android.content.Context;
import android.media.PlaybackParams;
import android.net.Uri;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.util.Map;

public interface MediaPlayerApi {

    int getState();

    int getVideoWidth();

    int getVideoHeight();

    void start();

    void pause();

    void stop();

    void setAudioSessionId(int sessionId);

    void setDataSource(Context context, Uri uri, Map headers, MediaRequest request);

    void setDisplay(SurfaceHolder holder);

    /**
     * Events come back through PlayerEventListener, whose attach and error callbacks receive this
     * player.
     */
    void setListener(PlayerEventListener listener);

    void setPlaybackParams(PlaybackParams params);

    void setMuted(boolean muted);

    void setSurface(Surface surface);

    void setVolume(float left, float right);

    void prepare();

    void seekTo(long position, int mode);

}
