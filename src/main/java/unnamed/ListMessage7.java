/*
 * Wraps a upb message whose one list, from getIntList(8), is read on first use and cached;
 * getEntryCount returns its size.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

import java.util.ArrayList;

public final class ListMessage7
extends UpbMessageWrapper
implements MessageInterface2
{
    /**
     * Stays null until ensureEntries or getEntryCount runs.
     */
    public ArrayList entries;
    
    public final int getEntryCount() {
        this.ensureEntries();
        return this.entries.size();
    }
    
    public final void ensureEntries() {
        if (this.entries == null) {
            this.entries = this.getIntList(8);
        }
    }
    
    @Override
    public final void prepare() {
    }
    
    public ListMessage7(final UpbMessage upbMessage) {
        super(upbMessage);
    }
}
