package unnamed;

import java.util.Map;

/** What a seek bar draws: its time range, colors, thumb size, markers and state flags. */
public interface SeekBarDataSource {
    int getProgressColor();

    int getBackgroundColor();

    int getThumbWidth();

    int getThumbHeight();

    long getBufferedEnd();

    long getWindowEnd();

    long getEnd();

    long getStart();

    Map getMarkers();

    boolean isOverrideSet();

    boolean isEnabled();

    boolean isPending();

    boolean isSeekable();

    boolean isLive();

    boolean isOverrideEnabled();

    boolean isScrubbable();

    /** Tells the source's observers that its values changed; a plain holder does nothing. */
    void notifyChanged();
}
