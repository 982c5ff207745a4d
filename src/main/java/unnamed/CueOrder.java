/*
 * Immutable sort key pairing an integer order with a cue message, an ad slot and an opportunity
 * context. Ordering uses order and then the message's triggerId, while equality and hashing use
 * all four fields.
 */
package unnamed;

import java.util.Objects;

public final class CueOrder implements Comparable {
    public final int order;
    public final FieldMessage cueKey;
    public final AdSlot sessionTag;
    public final AdOpportunity context;

    public CueOrder(int order, FieldMessage cueKey, AdSlot sessionTag, AdOpportunity context) {
        super();
        this.order = order;
        this.cueKey = cueKey;
        this.sessionTag = sessionTag;
        this.context = context;
    }

    @Override
    public final int compareTo(Object other) {
        int otherOrder = ((CueOrder)other).order;
        int order = this.order;
        // Example: orders 4 and 1 give 3. On equal orders the triggerId strings decide, so keys
        // that differ only in slot or context compare as 0.
        int result = order == otherOrder ? this.cueKey.triggerId.compareTo(((CueOrder)other).cueKey.triggerId) : order - otherOrder;
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = false;
        if(other != null && other instanceof CueOrder && this.order == ((CueOrder)other).order && Objects.equals(this.cueKey, ((CueOrder)other).cueKey) && Objects.equals(this.sessionTag, ((CueOrder)other).sessionTag) && Objects.equals(this.context, ((CueOrder)other).context)) {
            result = true;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(new Object[]{this.order, this.cueKey, this.sessionTag, this.context});
    }
}
