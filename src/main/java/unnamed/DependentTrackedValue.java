/*
 * Value derived from a source PendingTrackedValue: updateFrom runs the extractor on the source's
 * current value and stores the result with the source's update time, tracking changes exactly when
 * the source does.
 */
package unnamed;

public final class DependentTrackedValue extends TrackedValue {
    private final Converter sourceExtractor;

    public DependentTrackedValue(SettingsHolder2 owner, Converter sourceExtractor, ProtoValue dest, PendingTrackedValue source) {
        super(owner, dest, (byte) 0, source.trackChanges);
        this.sourceExtractor = sourceExtractor;
    }

    final void updateFrom(PendingTrackedValue source) {
        ProtoValue result = (ProtoValue) sourceExtractor.apply(source.currentValue);
        setValue(result, source.updatedTime);
    }
}
