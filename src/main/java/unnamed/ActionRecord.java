/*
 * Record subtype that carries one QueueAction, set once at construction.
 */
package unnamed;

public class ActionRecord extends NamedRecord3 {
    public final QueueAction action;

    public ActionRecord(QueueAction action) {
        this.action = action;
    }
}
