/*
 * Checks the label with TextUtils2.checkNotBlank, then keeps only the priority; the label is not
 * stored.
 */
package unnamed;

/**
 * A public priority-tagged holder.
 */
public class PriorityTagged {
    public final int priority;

    public PriorityTagged(String label, int priority) {
        TextUtils2.checkNotBlank(label);
        this.priority = priority;
    }

}
