package unnamed;

/**
 * A proto value with its timestamps and observers. -1 means a time was never set.
 */
public class TrackedValue {

    // The value when initialized.
    public final ProtoValue initialValue;

    // The current value, or the initial value if never set.
    public ProtoValue currentValue;

    long createdTime;

    /** The time passed with the last value that was set. */
    public long updatedTime;

    /** The time of the last value set while changes are tracked. */
    public long changedTime;

    /** The time the value was first accessed. */
    public long accessedTime;

    /** Key for the value. */
    public String lastKey;

    final SettingsHolder2 owner;

    final byte valueKind;
    final boolean trackChanges;
    public final ObserverList observers;

    public TrackedValue(SettingsHolder2 owner, ProtoValue initialValue, byte valueKind, boolean trackChanges) {
        this.owner = owner;
        this.initialValue = initialValue;
        this.currentValue = initialValue;
        this.updatedTime = -1;
        this.changedTime = -1;
        this.accessedTime = -1;
        this.createdTime = -1;
        this.lastKey = "";
        this.valueKind = valueKind;
        this.trackChanges = trackChanges;
        this.observers = new ObserverList();
    }

    /**
     * updatedTime is always recorded. changedTime and observer notification happen only when
     * trackChanges is set.
     */
    final void setValue(ProtoValue value, long when) {
        currentValue = value;
        updatedTime = when;
        if (trackChanges) {
            changedTime = when;
            observers.notifyChanged(value);
        }
    }

    /**
     * Observers are not notified and accessedTime is kept, so markAccessed does not fire again
     * after a reset.
     */
    final void reset() {
        updatedTime = -1;
        changedTime = -1;
        lastKey = "";
        currentValue = initialValue;
    }

    /**
     * Records the first access time and notifies observers of the current value.
     */
    public final void markAccessed() {
        // Both -1 and 0 count as "not yet accessed". Only the first access stamps the time and
        // notifies.
        if (accessedTime <= 0) {
            accessedTime = owner.clock.getMillis();
            observers.notifyChanged(currentValue);
        }
    }

    @Override
    public final String toString() {
        // Names the class of the initial value, not the current value.
        return initialValue.getClass().toString();
    }
}
