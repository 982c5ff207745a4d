/*
 * Immutable instruction naming a service, an ad request, a cue point event and a break index, with
 * equality and hashing over all four.
 */
package unnamed;

public final class PrefetchInstruction {
    public final String serviceId;
    public final String adRequestId;
    public final CuePointEvent event;
    public final int breakIndex;

    public PrefetchInstruction(String serviceId, String adRequestId, CuePointEvent event, int breakIndex) {
        // serviceId and adRequestId must be non-null; event and breakIndex are stored unchecked.
        if (serviceId == null) throw new NullPointerException("Null serviceId");
        this.serviceId = serviceId;
        if (adRequestId == null) throw new NullPointerException("Null adRequestId");
        this.adRequestId = adRequestId;
        this.event = event;
        this.breakIndex = breakIndex;
    }

    @Override
    public final boolean equals(Object o) {
        if (o != this) {
            if (o instanceof PrefetchInstruction) {
                PrefetchInstruction other = (PrefetchInstruction) o;
                // Equal only when both ids, the event and the break index all match.
                return this.serviceId.equals(other.serviceId) && this.adRequestId.equals(other.adRequestId) && this.event.equals(other.event) && this.breakIndex == other.breakIndex;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Strings and event are folded in with XOR and a 1000003 multiplier; breakIndex is XORed
        // last without a further multiply.
        return ((((((this.serviceId.hashCode() ^ 1000003) * 1000003) ^ this.adRequestId.hashCode()) * 1000003) ^ this.event.hashCode()) * 1000003) ^ this.breakIndex;
    }

    @Override
    public final String toString() {
        return "PrefetchInstruction{serviceId=" + this.serviceId + ", adRequestId=" + this.adRequestId + ", event=" + this.event.toString() + ", breakIndex=" + this.breakIndex + "}";
    }

    /**
     * Always throws NullPointerException; instances come from the four-argument constructor.
     */
    public PrefetchInstruction() {
        throw null;
    }
}
