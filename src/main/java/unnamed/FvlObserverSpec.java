/*
 * Holds one observer's configuration: a required criteria message, shared mutable state and
 * last-shown time held in atomic objects, enter and exit intersection criteria, and a delay.
 * equals, hashCode and toString all cover all six fields. AtomicInteger and AtomicLong do not
 * override equals, so two specs are equal only when they share the same atomic instances.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.IntersectionCriteria;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class FvlObserverSpec {

    public final CriteriaMessage criteria;
    public final AtomicInteger state;
    public final IntersectionCriteria enterCriteria;
    public final IntersectionCriteria exitCriteria;
    private final long delayInMs;
    public final AtomicLong lastShownTime;

    public FvlObserverSpec(CriteriaMessage criteria, AtomicInteger state, IntersectionCriteria enterCriteria, IntersectionCriteria exitCriteria, long delayInMs, AtomicLong lastShownTime) {
        super();
        // Only criteria is null-checked. The other references are stored as given, and equals,
        // hashCode and toString dereference them.
        if (criteria == null) {
            throw new NullPointerException("Null criteria");
        }
        this.criteria = criteria;
        this.state = state;
        this.enterCriteria = enterCriteria;
        this.exitCriteria = exitCriteria;
        this.delayInMs = delayInMs;
        this.lastShownTime = lastShownTime;
    }

    /**
     * Fields are compared in declaration order, and the first mismatch makes the result false.
     * delayInMs is compared by value.
     */
    public boolean equals(Object o) {
        boolean result = true;
        if (o != this) {
            if (o instanceof FvlObserverSpec) {
                FvlObserverSpec other = (FvlObserverSpec) o;
                if (!this.criteria.equals(other.criteria)) {
                    result = false;
                } else if (!this.state.equals(other.state)) {
                    result = false;
                } else if (!this.enterCriteria.equals(other.enterCriteria)) {
                    result = false;
                } else if (!this.exitCriteria.equals(other.exitCriteria)) {
                    result = false;
                } else if (this.delayInMs != other.delayInMs) {
                    result = false;
                } else if (!this.lastShownTime.equals(other.lastShownTime)) {
                    result = false;
                }
            } else {
                result = false;
            }
        }
        return result;
    }

    /**
     * Mixes each field's hash with multiplication by 1000003 and xor. The cast keeps only the low
     * 32 bits of delayInMs.
     */
    public int hashCode() {
        int h = this.criteria.hashCode();
        h = (this.state.hashCode() ^ (h ^ 0xf4243) * 1000003) * 1000003;
        h = h ^ this.enterCriteria.hashCode();
        h = (h * 1000003 ^ this.exitCriteria.hashCode()) * 1000003;
        return (h ^ (int) this.delayInMs) * 1000003 ^ this.lastShownTime.hashCode();
    }

    public String toString() {
        String j = this.lastShownTime.toString();
        String i = this.exitCriteria.toString();
        String h = this.enterCriteria.toString();
        String g = this.state.toString();
        String f = this.criteria.toString();
        // The builder is presized from the field strings' lengths plus a fixed allowance for the
        // labels.
        StringBuilder sb = new StringBuilder(f.length() + 144 + g.length() + h.length() + i.length() + j.length());
        sb.append("FvlObserverSpec{criteria=").append(f).append(", state=");
        sb.append(g).append(", enterCriteria=").append(h).append(", exitCriteria=");
        sb.append(i).append(", delayInMs=").append(this.delayInMs).append(", lastShownTime=");
        sb.append(j).append("}");
        return sb.toString();
    }

    /**
     * Always throws NullPointerException, because throw null throws that exception, so no instance
     * can be created through this constructor.
     */
    public FvlObserverSpec() {
        throw null;
    }
}
