/*
 * Immutable key for a cue that sorts by integer order and then by trigger ID, while equals and
 * hashCode cover all five fields, state included. The four-argument constructor starts from a
 * fresh CueState, and the copy constructor replaces only the state.
 */
package unnamed;

import java.util.Objects;

public final class CueKey implements Comparable  {
    public final AdOpportunity context;
    public final int order;
    public final TriggerInfo trigger;
    public final AdSlot sessionTag;
    public final CueState state;

    /**
     * Keeps order and trigger, so the copy compares as 0 against the source even when equals is
     * false because the states differ.
     */
    public CueKey(CueKey other, CueState state) {
        super();
        this.order = other.order;
        this.trigger = other.trigger;
        this.sessionTag = other.sessionTag;
        this.context = other.context;
        this.state = state;
    }

    @Override
    public final int compareTo(Object other) {
        int otherOrder = ((CueKey)other).order;
        int order = this.order;
        // Example: orders 3 and 5 give -2. Equal orders fall back to comparing trigger IDs, which
        // must then be non-null.
        int result = order == otherOrder ? this.trigger.getTriggerId().compareTo(((CueKey)other).trigger.getTriggerId()) : order - otherOrder;
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = other instanceof CueKey ? this.order == ((CueKey)other).order && Objects.equals(this.trigger, ((CueKey)other).trigger) && Objects.equals(this.sessionTag, ((CueKey)other).sessionTag) && Objects.equals(this.context, ((CueKey)other).context) && Objects.equals(this.state, ((CueKey)other).state) : false;
        return result;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(new Object[]{this.order, this.trigger, this.sessionTag, this.context, this.state});
    }

    public CueKey(int order, TriggerInfo trigger, AdSlot sessionTag, AdOpportunity context) {
        super();
        this.order = order;
        this.trigger = trigger;
        this.sessionTag = sessionTag;
        this.context = context;
        this.state = CueState.create();
    }
}
