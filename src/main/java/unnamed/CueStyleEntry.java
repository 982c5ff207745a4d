package unnamed;

public class CueStyleEntry {
    /**
     * Starts at -1. CueBuilder looks entries up by line, not by this field.
     */
    public int index = -1;
    /** The layout for this section. */
    public CueLayout layout = CueLayout.DEFAULT;
    /** The text parameters for this section. */
    public CueTextStyle textParams = CueTextStyle.DEFAULT;
    /** The default text style. */
 public CueStyle style = CueStyle.DEFAULT;
}
