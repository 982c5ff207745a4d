package unnamed;

import java.util.ArrayList;

public class CueEvent {
    /**
     * CueBuilder adds endTime to startTime, so endTime acts as a duration.
     */
    public long startTime = 0L;
    public long endTime = 0L;

    /**
     * True appends the text to the window; false replaces it.
     */
    public boolean multiline = false;
    /** The text style. */
    public CueStyle style = CueStyle.DEFAULT;
    /** The text layout. */
    public CueLayout layout = CueLayout.DEFAULT;
    /** The text parameters. */
    public CueTextStyle textParams = CueTextStyle.DEFAULT;
    /** The text content. */
    public String text = "";
    /** The decoded style runs. */
    public ArrayList runs = new ArrayList<>();
}
