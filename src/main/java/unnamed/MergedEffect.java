/*
 * Effect that bundles a list of effects and identifies itself by passing each child, mapped
 * through SegmentCaseMapper(4), to GeometryUtils.combineUuids. copy() and clone() both use the
 * private constructor, which hands the source to the parent copy constructor and rebuilds the
 * child list through SegmentCaseMapper(3) into a new immutable list.
 */
package unnamed;
import com.google.common.collect.ImmutableList;


import java.util.List;

public final class MergedEffect extends Effect2 {
    public final EffectList effects;

    public MergedEffect(final EffectList effects) {
        super(GeometryUtils.combineUuids((List) effects.stream().map(new SegmentCaseMapper(4)).collect(ImmutableList.toImmutableList())));
        this.effects = effects;
    }

    @Override
    public final Effect2 copy() {
        return new MergedEffect(this);
    }

    @Override
    public final String getTypeName() {
        return "Merged effect";
    }

    @Override
    public final Object clone() {
        return new MergedEffect(this);
    }

    private MergedEffect(final MergedEffect mergedEffect) {
        super(mergedEffect);
        this.effects = (EffectList) mergedEffect.effects.stream().map(new SegmentCaseMapper(3)).collect(ImmutableList.toImmutableList());
    }
}
