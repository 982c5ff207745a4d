/*
 * Forwards each state change's count as a mode to one view: id 0 targets
 * MusicPlaybackControls.setMode and any other id MiniPlayerView.setPlaybackMode; dismissal does
 * nothing.
 */
package unnamed;

import android.view.ViewGroup;

import com.google.android.apps.youtube.music.watchpage.MusicPlaybackControls;

public final class PlaybackStateListener2 implements AdStateListener {
    private final /* synthetic */ int $r8$classId;
    final /* synthetic */ ViewGroup viewGroup;

    /**
     * The view group must match the type that the id selects, or the cast throws.
     */
    public PlaybackStateListener2(ViewGroup viewGroup, int i) {
        this.$r8$classId = i;
        this.viewGroup = viewGroup;
    }

    @Override
    public final void onStateChanged(DelayedRequest item) {
        if (this.$r8$classId != 0) {
            int mode = item.count;
            MiniPlayerView miniPlayerView = (MiniPlayerView) this.viewGroup;
            miniPlayerView.setPlaybackMode(mode);
            return;
        }
        int mode2 = item.count;
        ((MusicPlaybackControls) this.viewGroup).setMode(mode2);
    }

    @Override
    public final void onDismissed() {
    }
}
