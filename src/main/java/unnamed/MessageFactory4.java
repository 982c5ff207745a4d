package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

/**
 * An extension of an upb message: its field number, the native extension it names (getTypeId)
 * and the mini table of the message it holds. wrap gives the typed view of a value; each
 * subclass maps null to its shared default instance.
 */
public abstract class MessageFactory4 {
    public final int number;

    public MessageFactory4(int number) {
        this.number = number;
    }

    public abstract long getTypeId();

    public abstract MessageInterface2 wrap(UpbMessage message);

    public abstract UpbMiniTable getMiniTable();
}
