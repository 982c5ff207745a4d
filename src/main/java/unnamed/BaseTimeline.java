/*
 * A concrete BaseEffect with no state of its own; copy and clone both duplicate it through the
 * BaseEffect copy constructor.
 */
package unnamed;

public final class BaseTimeline extends BaseEffect {
    @Override
    public final EffectNode copy() {
        return new BaseTimeline(this);
    }

    @Override
    public final Object clone() {
        return new BaseTimeline(this);
    }

    public BaseTimeline() {
    }

    private BaseTimeline(BaseTimeline other) {
        super(other);
    }
}
