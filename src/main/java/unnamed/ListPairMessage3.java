/*
 * Wraps a upb message with two lists read lazily: items from offset 8 and extras from 16 or 12 by
 * pointer width, each cached after its first ensure call.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

import java.util.ArrayList;

public final class ListPairMessage3
extends UpbMessageWrapper
implements MessageInterface2
{
    public ArrayList items;
    public ArrayList extras;
    
    /**
     * Only items has a count; extras stays null until ensureExtras is called.
     */
    public final int getItemCount() {
        this.ensureItems();
        return this.items.size();
    }
    
    public final void ensureExtras() {
        if (this.extras == null) {
            this.extras = this.getIntList(is64Bit ? 16 : 12);
        }
    }
    
    public final void ensureItems() {
        if (this.items == null) {
            this.items = this.getIntList(8);
        }
    }
    
    @Override
    public final void prepare() {
    }
    
    public ListPairMessage3(final UpbMessage upbMessage) {
        super(upbMessage);
    }
}
