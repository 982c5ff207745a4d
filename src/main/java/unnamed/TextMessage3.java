/*
 * Wraps a upb message laid out by WidgetMiniTable, the element table of ContainerMessage11's list
 * L; prepare does nothing.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class TextMessage3
extends UpbMessageWrapper
implements MessageInterface2
{
    public static final MemoryWriter DESCRIPTOR;
    public volatile String name;
    
    public TextMessage3() {
        super(WidgetMiniTable.miniTable);
    }
    
    @Override
    public final void prepare() {
    }
    
    public TextMessage3(final UpbMessage upbMessage) {
        super(upbMessage);
    }
    
    static {
        // Runs at class initialization, so WidgetMiniTable is initialized first.
        DESCRIPTOR = WidgetMiniTable.miniTable.d(3);
    }
}
