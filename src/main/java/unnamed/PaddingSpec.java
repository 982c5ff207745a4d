package unnamed;

/**
 * Optional divider measurements taken from an InterpolationConfig. Each one is absent unless its
 * flag bit is set.
 */
public final class PaddingSpec {
    public final boolean reversed;
    public final OptionalValue weight;
    public final OptionalValue offset;
    public final OptionalValue scale;

    public PaddingSpec(InterpolationConfig interpolationConfig) {
        OptionalValue offsetValue;
        // Offset needs both enabled and bit 8; scale and weight check only their own bits, 4 and
        // 2.
        if (interpolationConfig.enabled && (interpolationConfig.flags & 8) != 0) {
            // The offset is narrowed to int before it is stored.
            int n = (int) interpolationConfig.offset;
            Integer valueOf = n;
            offsetValue = OptionalValue.of(valueOf);
        } else {
            offsetValue = EmptyOptionalValue.INSTANCE;
        }
        this.offset = offsetValue;
        OptionalValue scaleValue;
        if ((interpolationConfig.flags & 4) != 0) {
            float f = interpolationConfig.scale;
            Float valueOf2 = f;
            scaleValue = OptionalValue.of(valueOf2);
        } else {
            scaleValue = EmptyOptionalValue.INSTANCE;
        }
        this.scale = scaleValue;
        OptionalValue weightValue;
        if ((interpolationConfig.flags & 2) != 0) {
            float f = interpolationConfig.weight;
            Float valueOf3 = f;
            weightValue = OptionalValue.of(valueOf3);
        } else {
            weightValue = EmptyOptionalValue.INSTANCE;
        }
        this.weight = weightValue;
        this.reversed = interpolationConfig.reversed;
    }

    /**
     * Everything is absent and not reversed, so DividerPresenter falls back to its default height
     * with zero insets.
     */
    public PaddingSpec() {
        OptionalValue absent = EmptyOptionalValue.INSTANCE;
        this.offset = absent;
        this.scale = absent;
        this.weight = absent;
        this.reversed = false;
    }
}
