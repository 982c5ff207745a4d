/*
 * Value object describing a scheduled task: its tag, whether it persists, a policy, a list of
 * constraints and a priority. Equality and hashing use all five fields, so two configs holding the
 * same values work as the same key in maps and sets.
 */
package unnamed;
import androidx.collection.ArraySet;

import java.util.Objects;

import java.util.List;
import java.util.Set;

public final class TaskConfig2 extends EmbeddingSearchUtils {
    public final boolean persistent;
    public final String tag;
    public final TrackingSpec policy;
    final List constraints;
    public final int priority;

    public TaskConfig2(String tag, boolean persistent, TrackingSpec policy, List constraints, int priority) {
        super(null);
        this.persistent = persistent;

        // The tag and the constraints are null-checked with getClass, while the policy may be
        // null.
        tag.getClass();
        this.tag = tag;

        this.policy = policy;

        constraints.getClass();
        this.constraints = constraints;
        this.priority = priority;
    }

    public final Set constraintSet() {
        // Builds a new ArraySet on each call, so duplicate constraints collapse and changes to the
        // returned set leave the stored list unchanged.
        return new ArraySet(constraints);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TaskConfig2)) {
            return false;
        }

        TaskConfig2 taskConfig = (TaskConfig2) o;
        // Constraints compare as lists, so the same constraints in a different order make two
        // configs unequal even though their constraintSet results match.
        return this.persistent == taskConfig.persistent
                && this.priority == taskConfig.priority
                && Objects.equals(this.tag, taskConfig.tag)
                && Objects.equals(this.policy, taskConfig.policy)
                && Objects.equals(this.constraints, taskConfig.constraints);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.persistent, this.tag, this.policy, this.constraints, this.priority);
    }
}
