/*
 * Concrete BaseEffect with no state of its own. copy and clone each build a new instance through
 * the private constructor, which hands the source to BaseEffect's copy constructor.
 */
package unnamed;

public final class EffectSegment extends BaseEffect {
    public EffectSegment() {
    }

    private EffectSegment(EffectSegment effectSegment) {
        super(effectSegment);
    }

    @Override
    public final EffectNode copy() {
        EffectSegment effectSegment = new EffectSegment(this);
        return effectSegment;
    }

    @Override
    public final Object clone() {
        EffectSegment effectSegment = new EffectSegment(this);
        return effectSegment;
    }
}
