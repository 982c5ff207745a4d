/*
 * Static helpers that edit a PanelSpec's styles and padding. Each style helper builds a
 * PanelStyles through its builder and assigns it back to the panel. applyStyle starts from an
 * empty builder, so it drops earlier size and wrap settings, while the other helpers copy the
 * current styles first.
 */
package unnamed;

public final class SectionStyles {

    public SectionStyles() {
    }

    public static void applyStyle(PanelSpec view, AdCountMetadata style) {
        PanelStylesBuilder builder = PanelStyles.newBuilder();
        builder.setMetadata(style);
        view.styles = builder.build();
    }

    /**
     * Size is width minus offset, clamped at 0 when clamp is true: width 100 and offset 120 give
     * -20, or 0 with clamp.
     */
    public static void applyMargin(PanelSpec view, int width, int offset, boolean clamp) {
        PanelStylesBuilder styles = view.getStyles().toBuilder();
        int margin = width - offset;
        styles.setSize(clamp ? Math.max(0, margin) : margin);
        view.styles = styles.build();
    }

    public static void applyWrapContent(PanelSpec view) {
        PanelStylesBuilder styles = view.getStyles().toBuilder();
        styles.setWrapContent(true);
        // The wrap flag and this size are always set together.
        styles.setSize(-2);
        view.styles = styles.build();
    }

    public static void applyPadding(PanelSpec layout, int horizontal, int vertical, int margin) {
        layout.setPaddingTop(horizontal);
        layout.setPaddingBottom(vertical);
        layout.setPaddingSide(margin);
    }

    public SectionStyles(int unused) {
    }

}
