/*
 * Reads a point's x and y as floats at fixed offsets in the message's memory, instead of decoding
 * fields by name.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

import libcore.io.Memory;

public final class PointValue extends UpbMessageWrapper implements ElementsPointNode {

    public PointValue() {
        super(PointTable.table);
    }

    @Override
    public final float getX() {
        // Reinterprets the 32-bit int at offset 12 as float bits; getY does the same at offset 16.
        return Float.intBitsToFloat(Memory.peekInt(this.address + 12, false));
    }

    @Override
    public final float getY() {
        return Float.intBitsToFloat(Memory.peekInt(this.address + 16, false));
    }

    public PointValue(UpbMessage message) {
        super(message);
    }
}
