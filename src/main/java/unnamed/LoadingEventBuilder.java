package unnamed;

/**
 * Builds a LoadingEvent; the state, the delay and the centering flag must all be set before
 * build.
 */
public final class LoadingEventBuilder {
    private ReloadState state;
    private long duration;
    private boolean loading;
    // Bit 1 marks the delay as set, bit 2 the centering flag.
    private byte setFlags;

    public final void setState(ReloadState state) {
        if (state == null) {
            throw new NullPointerException();
        }
        this.state = state;
    }

    public final void setDuration(long duration) {
        this.duration = duration;
        this.setFlags |= 1;
    }

    public final void setLoading(boolean loading) {
        this.loading = loading;
        this.setFlags |= 2;
    }

    public final LoadingEvent build() {
        if (this.setFlags != 3 || this.state == null) {
            throw new IllegalStateException();
        }
        return new MusicLoadingEvent(this.state, this.duration, this.loading, LoadingEventAccessMarker.INSTANCE);
    }
}
