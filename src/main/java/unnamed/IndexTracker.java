/*
 * Keeps one int from the last setVideoSize call and renders it as a string; the constructor's type
 * picks which of the two arguments is kept.
 */
package unnamed;

public final class IndexTracker implements ValueProvider5, PlayerEvents {
    private final int type;

    /**
     * Starts at -1, matching the default value, until setVideoSize runs. It is public, so other
     * code can also set it directly.
     */
    public int index;

    public IndexTracker(int type) {
        this.type = type;

        this.index = -1;
    }

    @Override
    public String getDefaultValue() {
        return "-1";
    }

    @Override
    public String resolve(SlotMetadata slotComponents) {
        String value;

        // Both branches build the same string, so type has no effect here. For example, type 0
        // after setVideoSize(1280, 720) yields "720".
        switch (this.type) {
            case 0:
                value = Integer.toString(index);
                break;
            default:
                value = Integer.toString(index);
                break;
        }

        return value;
    }

    @Override
    public void setVideoSize(int w, int h) {
        // type 0 keeps the second value, any other type the first
        switch (this.type) {
            case 0:
                this.index = h;
                break;
            default:
                this.index = w;
                break;
        }
    }

    @Override
    public void play() {}

    @Override
    public void pause() {}

    @Override
    public void stop() {}

    @Override
    public void onPlaybackComplete() {}

    @Override
    public void release() {}
}
