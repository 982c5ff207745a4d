package unnamed;

public abstract class RollingDigitSegment implements RollingSegment {
    @Override
    public Object getValue() {
        throw null;
    }

    @Override
    public final boolean isSameKind(RollingSegment other) {
        boolean result;
        if (!(other instanceof RollingDigitSegment)) {
            result = false;
        } else {
            RollingDigitSegment other1 = (RollingDigitSegment) other;
            result = this.getDigit().equals(other1.getDigit());
        }
        return result;
    }

    public abstract float getWidth();

    @Override
    public final RollingSegment withZeroWidth() {
        return ofDigit(this.getDigit(), 0f);
    }

    public abstract Integer getDigit();

    public static RollingDigitSegment ofDigit(int digit, float width) {
        return new RollingDigit(digit, width);
    }
}
