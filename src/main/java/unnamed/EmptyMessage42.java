/*
 * Wraps either a fresh message built on EmptyMessageTable or an existing one, and adds no fields
 * or accessors.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class EmptyMessage42 extends UpbMessageWrapper implements GridMessageType {
    public EmptyMessage42() {
        super(EmptyMessageTable.TABLE);
    }

    public EmptyMessage42(UpbMessage upbMessage) {
        super(upbMessage);
    }
}
