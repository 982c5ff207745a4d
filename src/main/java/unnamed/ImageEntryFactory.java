/*
 * Function that ignores its Integer input and builds an ImageEntry from the captured key, offsets
 * and label. Width and height come from two ints read out of native memory at the buffer item's
 * address.
 */
package unnamed;


import java.util.function.Function;

import libcore.io.Memory;

public final class ImageEntryFactory implements java.util.function.Function {
    public final String memoryKey;
    public final long startOffset;
    public final long endOffset;
    public final Item buffer;
    public final String label;

    public ImageEntryFactory(String memoryKey, long startOffset, long endOffset, Item buffer, String label) {
        this.memoryKey = memoryKey;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.buffer = buffer;
        this.label = label;
    }

    @Override
    public final Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object object) {
        // The cast still throws ClassCastException on a non-Integer input, even though the value
        // is never used.
        Integer bufferValue = (Integer) object;
        // The buffer must actually be an ItemMessage7, or this cast fails.
        ItemMessage7 item = (ItemMessage7) this.buffer;
        long address = item.address;
        String memoryKey = this.memoryKey;
        long startOffset = this.startOffset;
        long endOffset = this.endOffset;
        // Offsets 12 and 16 from the item address hold width and height; swap false reads them in
        // native byte order.
        int width = Memory.peekInt(address + 12, false);
        int height = Memory.peekInt(address + 16, false);
        String label = this.label;
        // endOffset is passed into ImageEntry's length parameter.
        return new ImageEntry(memoryKey, startOffset, endOffset, width, height, label);
    }

    public final Function compose(Function function) {
        return Function.super.compose(function);
    }
}
