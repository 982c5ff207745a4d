package unnamed;
import com.google.common.base.Preconditions;
import androidx.media3.common.Timeline;

/**
 * @param offset Offset from the start time of the event.
 * @param style Style to be applied to the text.
 * @param text Text to be styled.
 */
public final class StyledRun {
    public Object style;
    public long offset;
    public Object text;

    /**
     * The default run has zero offset, the default style and empty text.
     */
    public StyledRun() {
        style = CueStyle.DEFAULT;
        offset = 0L;
        text = "";
    }

    /**
     * Only when style is non-empty and text is non-null, passes whether text is found in style to
     * ahby.bn.
     */
    public final TimelineRange build() {
        if (!((Timeline) style).isEmpty()) {
            Object text = this.text;
            if (text != null) {
                Preconditions.checkArgument(((Timeline) style).getIndexOfPeriod(text) != -1);
            }
        }
        return new TimelineRange(this);
    }

    public StyledRun(TimelineRange styledText) {
        offset = styledText.offset;
        style = styledText.style;
        text = styledText.text;
    }

    public StyledRun(byte[] data) {
        offset = 0L;
        style = Timeline.EMPTY;
        text = null;
    }
}
