/*
 * Holds three comparable state fields. Each state update overwrites one of them, chosen by the
 * update's type code, with the first element of the update's Object[] value.
 */
package unnamed;

import com.facebook.litho.annotations.Comparable;

final class RiveAnimationState extends ComponentState3 {
    @Comparable(type = 13)
    RollingNumberValue typographyState;

    @Comparable(type = 13)
    BitmapBuffer source;

    @Comparable(type = 3)
    boolean shouldAnimate;

    public RiveAnimationState() {}

    @Override
    public final void applyStateUpdate(MetricSpec m) {
        Object values = m.value;
        // Any other type code leaves every field unchanged; for the three handled codes, the value
        // must be an Object[] with at least one element of the matching type.
        switch (m.type) {
            case -2147483648:
                this.typographyState = (RollingNumberValue) ((Object[]) values)[0];
                break;
            case -2147483647:
                this.shouldAnimate = (Boolean) ((Object[]) values)[0];
                break;
            case -2147483646:
                this.source = (BitmapBuffer) ((Object[]) values)[0];
                break;
            default:
                break;
        }
    }

    public RiveAnimationState(int i) {
        // The int argument is ignored, and super always receives 0.
        super(0);
    }
}
