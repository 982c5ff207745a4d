package unnamed;

/**
 * A static text segment.
 */
public abstract class RollingLabelSegment implements RollingSegment {
    @Override
    public Object getValue() {
        throw null;
    }

    @Override
    public final boolean isSameKind(RollingSegment other) {
        boolean result;
        if (!(other instanceof RollingLabelSegment)) {
            result = false;
        } else {
            RollingLabelSegment other1 = (RollingLabelSegment) other;
            result = this.getText().equals(other1.getText());
        }
        return result;
    }

    public abstract float getWidth();

    @Override
    public final RollingSegment withZeroWidth() {
        return new StaticLabel(this.getText(), 0f);
    }

    public abstract String getText();

    public static RollingLabelSegment ofLabel(String text, RollingNumberFontProperties fontProperties) {
        // Width is measured once, with the paint as it is now. Later paint changes do not update
        // it.
        return new StaticLabel(text, fontProperties.measureText(text));
    }
}
