/*
 * Abstract renderer base that wraps a listener, leaving position and format callbacks to
 * subclasses. disable detaches from the wrapped listener at most once.
 */
package unnamed;

/**
 * A renderer that can be disabled once and marked as flushed.
 */
abstract class BaseRenderer2 extends ForwardingPlaybackListener {
    /**
     * Set by markFlushed and never cleared in this class.
     */
    public boolean flushed = false;
    private boolean disabled = false;

    public BaseRenderer2(PlaybackListener10 listener) {
        super(listener);
    }

    public void disable() {
        // The guard makes repeated disable calls detach only once.
        if (!this.disabled) {
            this.disabled = true;
            super.detach();
        }
    }

    final void markFlushed() {
        flushed = true;
    }

    public abstract void renderPosition(long outputBufferCount, long playedBufferCount, PlayerConfig6 config, long droppedBufferCount);

    public abstract void onFormatChanged(long positionMs, PlayerConfig6 playerConfig6);
}
