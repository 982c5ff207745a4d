package unnamed;

/**
 * A renderer whose position and format callbacks do nothing.
 */
final class NoOpRenderer3 extends BaseRenderer2 {

    public NoOpRenderer3(PlaybackListener10 listener) {
        super(listener);
    }

    /**
     * Both callbacks ignore their arguments. disable and markFlushed from BaseRenderer2 still
     * apply.
     */
    @Override
    public final void onFormatChanged(long positionMs, PlayerConfig6 playerConfig6) {
    }

    @Override
    public final void renderPosition(long outputBufferCount, long playedBufferCount, PlayerConfig6 playerConfig6, long droppedBufferCount) {
    }
}
