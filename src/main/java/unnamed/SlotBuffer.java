/*
 * Fixed-length BufferPool array sized at construction, with count starting at zero.
 */
package unnamed;

import androidx.media3.common.Format;

final class SlotBuffer {
    public Format frame;
    public int size;
    public final BufferPool[] slots;
    public int count;

    public SlotBuffer(int i) {
        this.slots = new BufferPool[i];
        this.count = 0;
    }
}
