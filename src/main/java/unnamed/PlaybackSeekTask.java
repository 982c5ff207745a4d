/*
 * A Runnable that carries one progress snapshot to the playback controls. It sets the range on the
 * controls' progress model, hands that model to the time bar, and lets the title binder retint
 * from position and duration.
 */
package unnamed;

import com.google.android.apps.youtube.music.watchpage.MusicPlaybackControls;

public final class PlaybackSeekTask implements Runnable {
    public final MusicPlaybackControls controls;
    public final long positionMs;
    public final long bufferedMs;
    public final long durationMs;
    public final long maxMs;

    public PlaybackSeekTask(MusicPlaybackControls controls, long positionMs, long bufferedMs, long durationMs, long maxMs) {
        this.controls = controls;
        this.positionMs = positionMs;
        this.bufferedMs = bufferedMs;
        this.durationMs = durationMs;
        this.maxMs = maxMs;
    }

    @Override
    public final void run() {
        MusicPlaybackControls controls = this.controls;
        // Fields of controls are read when run executes, not when the task is built.
        ProgressModel progressModel = controls.timeBarStyle;
        long positionMs = this.positionMs;
        long bufferedMs = this.bufferedMs;
        long durationMs = this.durationMs;
        progressModel.setRange(positionMs, bufferedMs, durationMs, this.maxMs);
        controls.timeBar.setModel(controls.timeBarStyle);
        controls.titleBinder.updateTintState(positionMs, durationMs);
    }
}
