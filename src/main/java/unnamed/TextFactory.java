/*
 * Factory for TextMessageImpl. wrap returns the shared TextMessageImplHolder instance for a null
 * message and a new wrapper otherwise, so the result is never null. The type id comes from
 * TextFieldIdHolder and the mini table from TextMessageImplTable.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class TextFactory extends MessageFactory4 {

    public TextFactory() {
        super(405486368);
    }

    @Override
    public final long getTypeId() {
        return TextFieldIdHolder.fieldId;
    }

    @Override
    public final MessageInterface2 wrap(UpbMessage message) {
        UpbMessageWrapper result;
        if (message == null) {
            result = TextMessageImplHolder.instance;
        } else {
            result = new TextMessageImpl(message);
        }

        return result;
    }

    @Override
    public final UpbMiniTable getMiniTable() {
        return TextMessageImplTable.miniTable;
    }
}
