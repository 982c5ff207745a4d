/*
 * Wraps an existing native message and declares five public volatile slots for cached child
 * wrappers; this class itself never fills them, and its prepare is empty.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class ChildrenMessage extends UpbMessageWrapper implements MessageInterface2 {
    public volatile CachedMessage secondValue;
    public volatile AnnotationMessage firstValue;
    public volatile TextMessage5 thirdValue;
    public volatile UpbMessageWrapper fourthValue;
    public volatile UpbMessageWrapper fifthValue;

    @Override
    public final void prepare() {
    }

    public ChildrenMessage(UpbMessage upbMessage) {
        super(upbMessage);
    }
}
