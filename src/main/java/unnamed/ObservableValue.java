/*
 * Holds a value plus a target and flag pair. setValue stores the value, runs the onValueSet hook,
 * then replays the current target and flag to onChanged. update records a new target and flag, and
 * forwards them to onChanged only once some value has been set.
 */
package unnamed;

public abstract class ObservableValue {
    public Object value;
    public boolean flag;
    public boolean valueSet = false;
    public Object target;

    public ObservableValue(Object target) {
        this.target = target;
    }

    public final void setValue(Object value) {
        this.valueSet = true;
        this.value = value;
        onValueSet();
        Object current = this.target;
        // With a null target the replay is skipped, so onChanged waits for an update call.
        if(current != null) {
            this.update(current, this.flag);
        }
    }

    // Forwards changes only once a value has been set.
    public final void update(Object newTarget, boolean newFlag) {
        if (this.valueSet) {
            this.onChanged(newTarget, newFlag);
        }
        this.target = newTarget;
        this.flag = newFlag;
    }

    public abstract void onChanged(Object arg1, boolean arg2);

    public abstract void onValueSet();
}
