/*
 * Pairs a MediaUtil2 with an EditSessionRepository as one immutable value, so the two can be
 * compared, hashed and printed as a unit.
 */
package unnamed;

public final class CachedInstance {
    public final MediaUtil2 instance;
    public final EditSessionRepository managerForInstance;

    public CachedInstance(final MediaUtil2 instance, final EditSessionRepository managerForInstance) {
        this.instance = instance;
        this.managerForInstance = managerForInstance;
    }

    @Override
    public final boolean equals(final Object o) {
        // Equality holds for the same object, or for another CachedInstance whose two fields are
        // both equal by their own equals. A null field on this side throws NullPointerException.
        boolean b = true;
        if (o != this) {
            if (o instanceof CachedInstance) {
                final CachedInstance cachedInstance = (CachedInstance)o;
                if (!this.instance.equals(cachedInstance.instance) || !this.managerForInstance.equals(cachedInstance.managerForInstance)) {
                    b = false;
                }
            }
            else {
                b = false;
            }
        }
        return b;
    }

    @Override
    public final int hashCode() {
        // 0xF4243 is 1000003, so the instance hash is XORed with that constant, multiplied by it,
        // then XORed with the manager hash. Equal pairs therefore give equal hashes.
        return (this.instance.hashCode() ^ 0xF4243) * 1000003 ^ this.managerForInstance.hashCode();
    }

    @Override
    public final String toString() {
        final MediaUtil2 instance = this.instance;
        final EditSessionRepository managerForInstance = this.managerForInstance;
        final StringBuilder sb = new StringBuilder();
        sb.append("CachedInstance{instance=");
        sb.append(instance.toString());
        sb.append(", managerForInstance=");
        sb.append(managerForInstance.toString());
        sb.append("}");
        return sb.toString();
    }

    // Not meant to be called.
    public CachedInstance() {
        throw null;
    }
}
