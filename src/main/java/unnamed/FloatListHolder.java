/*
 * Wraps a message holding a float list read lazily from offset 20 on 32-bit or 24 on 64-bit.
 * getFloat and getFloatCount load it on first use, and getFloat unboxes by index, throwing
 * IndexOutOfBoundsException when the index is out of range.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

import java.util.ArrayList;

public final class FloatListHolder extends UpbMessageWrapper implements MessageInterface2 {

    ArrayList values;

    @Override
    public void prepare() {
    }

    public float getFloat(int index) {
        ensureLoaded();
        return (Float) values.get(index);
    }

    public int getFloatCount() {
        ensureLoaded();
        return values.size();
    }

    final void ensureLoaded() {
        if (values == null) {
            values = this.getFloatList(!is64Bit ? 20 : 24);
        }
    }

    public FloatListHolder(UpbMessage message) {
        super(message);
    }
}
