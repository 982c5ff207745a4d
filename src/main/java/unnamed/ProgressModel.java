/*
 * Mutable holder of a seek bar's time range, buffered and window ends, thumb size, colors, flags
 * and markers, exposed through the SeekBarDataSource getters. Callers write the public fields
 * directly or use setRange and reset. Nothing is validated and notifyChanged does nothing, so
 * readers must pull values themselves.
 */
package unnamed;

import java.util.Map;

public final class ProgressModel implements SeekBarDataSource {
    public long bufferedEnd;
    public long end;
    public long start;
    public long windowEnd;
    public int thumbWidth;
    public int thumbHeight;
    public boolean live;
    public boolean seekable;
    public boolean scrubbable;
    /**
     * Read only through isOverrideEnabled, and set together with overrideSet by
     * setOverrideEnabled.
     */
    private boolean overrideEnabled;
    /**
     * No method here clears it, so once set it stays true and records that an override was ever
     * chosen, including one set to false.
     */
    private boolean overrideSet;
    public int backgroundColor = 872415231;
    public int progressColor = -855638017;
    public boolean enabled = true;
    public boolean pending = false;
    public Map markers;

    @Override
    public final int getProgressColor() {
        return progressColor;
    }

    @Override
    public final int getBackgroundColor() {
        return backgroundColor;
    }

    @Override
    public final int getThumbWidth() {
        return thumbWidth;
    }

    @Override
    public final int getThumbHeight() {
        return thumbHeight;
    }

    @Override
    public final long getBufferedEnd() {
        return bufferedEnd;
    }

    @Override
    public final long getWindowEnd() {
        return windowEnd;
    }

    @Override
    public final long getEnd() {
        return end;
    }

    @Override
    public final long getStart() {
        return start;
    }

    @Override
    public final Map getMarkers() {
        return markers;
    }

    /**
     * Clears the three end values but keeps start, so a nonzero start leaves end minus start
     * negative until the range is set again.
     */
    public final void reset() {
        windowEnd = 0L;
        end = 0L;
        bufferedEnd = 0L;
    }

    public final void setOverrideEnabled(boolean enabled) {
        overrideEnabled = enabled;
        overrideSet = true;
    }

    /**
     * The argument order is window end, start, end, buffered end, which differs from the field
     * order, so callers must pass values in this order.
     */
    public final void setRange(long windowEnd, long start, long end, long bufferedEnd) {
        this.windowEnd = windowEnd;
        this.start = start;
        this.bufferedEnd = bufferedEnd;
        this.end = end;
    }

    @Override
    public final boolean isOverrideSet() {
        return overrideSet;
    }

    @Override
    public final boolean isEnabled() {
        return enabled;
    }

    @Override
    public final boolean isPending() {
        return pending;
    }

    @Override
    public final boolean isSeekable() {
        return seekable;
    }

    @Override
    public final boolean isLive() {
        return live;
    }

    @Override
    public final boolean isOverrideEnabled() {
        return overrideEnabled;
    }

    @Override
    public final boolean isScrubbable() {
        return scrubbable;
    }

    /**
     * Does nothing, so field changes are not pushed anywhere.
     */
    @Override
    public final void notifyChanged() {}
}
