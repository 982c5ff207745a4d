/*
 * Base share action; its int constructor ignores the argument and passes zero upward.
 */
package unnamed;

public class ShareAction extends NamedRecord3 {
    public ShareAction() {}

    public ShareAction(int unused) {
        super(0);
    }
}
