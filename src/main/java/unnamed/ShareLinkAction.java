/*
 * Final ShareAction subtype whose constructor calls the superclass int constructor with zero.
 */
package unnamed;

public final class ShareLinkAction extends ShareAction {
    public ShareLinkAction() {
        super(0);
    }
}
