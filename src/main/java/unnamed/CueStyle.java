package unnamed;

/**
 * A caption pen style: the p element's attributes, with the defaults CueStyleHandler reads.
 * Colors stay text; CueBuilder and SpanUtils2 parse them where they are drawn.
 */
@SuppressWarnings("PublicField")
public final class CueStyle {
    /**
     * Shared and mutable, so changing it affects every event that still points to it.
     */
    public static final CueStyle DEFAULT;

    static {
        DEFAULT = new CueStyle();
    }

    public int id = -1;
    public boolean italic;
    public boolean underline;
    public boolean bold;
    public int offset = 1;
    public int sizePercent = 100;
    public int edgeStyle;
    public String edgeColor = "#000000";
    public int fontSize;
    public String color = "#FFFFFF";
    public int opacity = 255;
    public String backgroundColor = "#000000";
    public int backgroundOpacity = 255;
    public boolean hasColor;
    public boolean hasOpacity;
    public boolean hasBackgroundColor;
    public boolean hasBackgroundOpacity;

    public CueStyle() {
    }

    /**
     * Copies every field, so the copy can be edited without touching the base style.
     */
    public CueStyle(CueStyle style) {
        this.id = style.id;
        this.italic = style.italic;
        this.underline = style.underline;
        this.bold = style.bold;
        this.offset = style.offset;
        this.sizePercent = style.sizePercent;
        this.edgeStyle = style.edgeStyle;
        this.edgeColor = style.edgeColor;
        this.fontSize = style.fontSize;
        this.color = style.color;
        this.opacity = style.opacity;
        this.backgroundColor = style.backgroundColor;
        this.backgroundOpacity = style.backgroundOpacity;
        this.hasColor = style.hasColor;
        this.hasOpacity = style.hasOpacity;
        this.hasBackgroundColor = style.hasBackgroundColor;
        this.hasBackgroundOpacity = style.hasBackgroundOpacity;
    }
}
