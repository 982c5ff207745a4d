/*
 * Mutable text-parameter record for a cue, with DEFAULT as a shared instance built from the field
 * initializers. CueBuilder.addCue reads its textAlign.
 */
package unnamed;

@SuppressWarnings("PublicField")
public final class CueTextStyle {
    public static final CueTextStyle DEFAULT;

    static {
        DEFAULT = new CueTextStyle();
    }

    public int lineIndex = -1;
    public int textAlign;
    public int fontSize = 2;
    public int fontWeight;
    public int edgeType = 3;
    public int edgeColor;
    public int opacity = 255;
    public int shadow;
    public int underlineIndex;

    /**
     * Copies all nine fields, giving a separate instance that can be edited without changing the
     * source, such as DEFAULT.
     */
    public CueTextStyle(CueTextStyle textParams) {
        this.lineIndex = textParams.lineIndex;
        this.textAlign = textParams.textAlign;
        this.fontSize = textParams.fontSize;
        this.fontWeight = textParams.fontWeight;
        this.edgeType = textParams.edgeType;
        this.edgeColor = textParams.edgeColor;
        this.opacity = textParams.opacity;
        this.shadow = textParams.shadow;
        this.underlineIndex = textParams.underlineIndex;
    }

    public CueTextStyle(){

    }
}
