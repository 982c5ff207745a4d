/*
 * Value key pairing a string id with a LabelString trace name; equality and hashing both use these
 * two fields.
 */
package unnamed;

public final class TaskStringId {
    public final String id;
    public final LabelString traceName;
    /**
     * Shared label with text "NA".
     */
    public static final LabelString NOT_AVAILABLE = new LabelString("NA");


    public TaskStringId(String id, LabelString traceName) {
        this.id = id;
        this.traceName = traceName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;
        if (obj instanceof TaskStringId) {
            TaskStringId other = (TaskStringId) obj;
            // Both fields must be non-null, because equals is called on them directly.
            return id.equals(other.id) && traceName.equals(other.traceName);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes both hashes with the constant 1000003 so that equal keys hash equally.
        return (id.hashCode() ^ 1000003) * 1000003 ^ traceName.hashCode();
    }

    @Override
    public final String toString() {
        String id = this.id;
        LabelString traceName = this.traceName;
        return "TaskStringId{id=" + id + ", traceName=" + traceName.text + "}";
    }

    public TaskStringId() {
        // Throwing null raises a NullPointerException, so every instance comes from the
        // two-argument constructor.
        throw null;
    }
}
