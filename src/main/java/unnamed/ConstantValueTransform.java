/*
 * A SegmentAttributeUpdater for the given target and registry whose transform ignores its input
 * and always returns the object given at construction, which may even be null.
 */
package unnamed;

public final class ConstantValueTransform extends SegmentAttributeUpdater {

    private final Object constant;

    public ConstantValueTransform(long target, ProtoRegistry registry, Object constant) {
        super(target, registry);
        this.constant = constant;
    }

    @Override
    public final Object transform(Object input) {
        return constant;
    }
}
