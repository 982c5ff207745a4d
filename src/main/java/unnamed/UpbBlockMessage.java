/*
 * Wraps native message memory laid out by BlockMiniTable, either built from that table or around
 * an existing UpbMessage; prepare writes nothing back to memory.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

/**
 * Wraps a BlockMiniTable message. ContainerMessage11 returns these from getFieldK.
 */
public final class UpbBlockMessage
extends UpbMessageWrapper
implements MessageInterface2
{
    public volatile UpbMessageWrapper value;
    
    public UpbBlockMessage() {
        super(BlockMiniTable.miniTable);
    }
    
    @Override
    public final void prepare() {
    }
    
    public UpbBlockMessage(final UpbMessage upbMessage) {
        super(upbMessage);
    }
}
