package unnamed;
import com.google.protobuf.Internal;

/**
 * A font's slant as the proto carries it; FontStyleSlantConverter maps FontStyle2 to it.
 */
// Numbers not shown by the code are placeholders.
public enum FontStyleSlant implements Internal.EnumLite {
    FONT_STYLE_SLANT_UNSPECIFIED(0),
    FONT_STYLE_SLANT_UPRIGHT(1),
    FONT_STYLE_SLANT_ITALIC(2);

    public final int number;

    FontStyleSlant(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
