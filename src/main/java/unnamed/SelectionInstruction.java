/*
 * Immutable instruction carrying one opportunity id, with equality and hashing on that id.
 */
package unnamed;

public final class SelectionInstruction {
    public final String opportunityId;

    public SelectionInstruction(String opportunityId) {
        this.opportunityId = opportunityId;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else {
            if (o instanceof SelectionInstruction) {
                SelectionInstruction other = (SelectionInstruction) o;
                // Equality is a string comparison of the two opportunity ids.
                return this.opportunityId.equals(other.opportunityId);
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        int i = 1000003;
        // 1000003 XORed with the id's string hash.
        return i ^ this.opportunityId.hashCode();
    }

    @Override
    public final String toString() {
        return "SelectionInstruction{opportunityId=" + this.opportunityId + "}";
    }

    /**
     * Always throws NullPointerException; instances come from the one-argument constructor.
     */
    public SelectionInstruction() {
        throw null;
    }
}
