/*
 * Mutable layout record for a cue: the line that selects its subtitle window, plus position, size,
 * width and offsets. DEFAULT is a shared instance built from the field defaults.
 */
package unnamed;

@SuppressWarnings("PublicField")
public final class CueLayout {
    public static final CueLayout DEFAULT;

    static {
        DEFAULT = new CueLayout();
    }

    public int line = -1;
    public int position = 34;
    public int size = 95;
    public int offsetX;
    public int offsetY;
    public int width = 50;

    public CueLayout(CueLayout layout) {
        this.line = layout.line;
        this.position = layout.position;
        this.size = layout.size;
        this.width = layout.width;
        this.offsetX = layout.offsetX;
        this.offsetY = layout.offsetY;
    }

    public CueLayout() {
    }
}
