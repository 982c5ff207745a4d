/*
 * Writes per-sample auxiliary bytes to a SampleWriter while walking a fragment's samples. setup
 * binds the track and sample table, passes the format to the writer and resets; advance steps
 * frameIndex through runs whose lengths live in the shared FragmentState; writeBlock emits a flag
 * byte, the slot's data and an optional table for the current frame.
 */
package unnamed;
import androidx.media3.common.util.ParsableByteArray;

import java.util.Objects;

final class BlockWriter {
    public TrackInfo config;
    public SampleTable callback;
    public int frameIndex;
    public int repeatCount;
    public int segmentIndex;
    public int offset;
    public final SampleWriter writer;
    public final FragmentState state;
    public final ParsableByteArray scratch;
    private final ParsableByteArray header;
    private final ParsableByteArray payload;

    public BlockWriter(SampleWriter muxer) {
        this.writer = muxer;
        this.state = new FragmentState();
        this.scratch = new ParsableByteArray();
        this.header = new ParsableByteArray(1);
        this.payload = new ParsableByteArray();
    }

    /**
     * Returns the number of bytes written, or 0 when currentSlot yields nothing. A nonzero slot
     * size means the data is read from FragmentState.auxData; otherwise the slot's buffers array
     * supplies it and its length becomes headerSize.
     */
    public final int writeBlock(int sampleSize, int extraBytes) {
        int extended;
        ParsableByteArray sampleData;
        BufferPool currentSlot = this.currentSlot();
        if (currentSlot == null) {
            return 0;
        }
        int headerSize = currentSlot.size;
        if (headerSize != 0) {
            sampleData = this.state.auxData;
        } else {
            sampleData = this.payload;
            byte[] buffers = (byte[]) currentSlot.buffers;
            headerSize = buffers.length;
            sampleData.reset(buffers, headerSize);
        }
        boolean hasTable = this.state.hasAuxTable(this.frameIndex);
        if (!hasTable && extraBytes == 0) {
            extended = 0;
        } else {
            extended = 1;
        }
        // Bit 0x80 marks that a table follows. A table follows when the state holds one for this
        // frame or extraBytes is nonzero.
        int flagByte = headerSize | (1 != extended ? 0 : 128);
        this.header.getData()[0] = (byte) flagByte;
        this.header.setPosition(0);
        this.writer.writeData(this.header, 1);
        this.writer.writeData(sampleData, headerSize);
        if (extended == 0) {
            return headerSize + 1;
        }
        // Without a stored table, a one-entry table is built: count 1, extraBytes in 16 bits, then
        // sampleSize in 32 bits big-endian. For extraBytes 5 and sampleSize 1000 the bytes are 00
        // 01 00 05 00 00 03 E8.
        if (!hasTable) {
            this.scratch.reset(8);
            byte[] bytes = this.scratch.getData();
            bytes[0] = 0;
            bytes[1] = 1;
            bytes[2] = (byte) ((extraBytes >> 8) & 255);
            bytes[3] = (byte) extraBytes;
            bytes[4] = (byte) ((sampleSize >> 24) & 255);
            bytes[5] = (byte) ((sampleSize >> 16) & 255);
            bytes[6] = (byte) ((sampleSize >> 8) & 255);
            bytes[7] = (byte) (sampleSize & 255);
            this.writer.writeData(this.scratch, 8);
            return headerSize + 9;
        }
        int written = headerSize + 1;
        ParsableByteArray auxData = this.state.auxData;
        // Peeks the entry count and rewinds so the count is written as part of the table; 3
        // six-byte entries give 20 bytes.
        int entryCount = auxData.readUnsignedShort();
        auxData.skipBytes(-2);
        int tableSize = (entryCount * 6) + 2;
        // Adds extraBytes to the first entry's 16-bit field in a scratch copy, wrapping at 65536
        // (0x00FF plus 5 is 0x0104). auxData is still advanced past the table.
        if (extraBytes != 0) {
            this.scratch.reset(tableSize);
            System.arraycopy(auxData.getData(), auxData.getPosition(), this.scratch.getData(), 0, tableSize);
            auxData.skipBytes(tableSize);
            byte[] scratchBytes = this.scratch.getData();
            int count = ((((scratchBytes[2] & 255) << 8) | (scratchBytes[3] & 255)) + extraBytes) & 65535;
            scratchBytes[2] = (byte) ((count >> 8) & 255);
            scratchBytes[3] = (byte) (count & 255);
            auxData = this.scratch;
        }
        this.writer.writeData(auxData, tableSize);
        return written + tableSize;
    }

    public final void setup(TrackInfo config, SampleTable callback) {
        Objects.requireNonNull(config);
        this.config = config;
        Objects.requireNonNull(callback);
        this.callback = callback;
        this.writer.setFormat(config.format);
        this.reset();
    }

    public final void reset() {
        FragmentState fragmentState = this.state;
        fragmentState.sampleCount = 0;
        fragmentState.decodeTime = 0L;
        fragmentState.hasAuxInfo = false;
        fragmentState.auxNeedsFill = false;
        fragmentState.slotOverride = null;
        this.frameIndex = 0;
        this.segmentIndex = 0;
        this.repeatCount = 0;
        this.offset = 0;
    }

    /**
     * Returns false when this call ends the current run; with runLengths {2, 3} the second call
     * returns false and leaves segmentIndex at 1.
     */
    public final boolean advance() {
        this.frameIndex++;
        this.repeatCount++;
        if (this.repeatCount == this.state.runLengths[this.segmentIndex]) {
            this.segmentIndex++;
            this.repeatCount = 0;
            return false;
        }
        return true;
    }

    /**
     * slotOverride takes precedence over the config's slot for the default description index; a
     * missing slot, or one not marked preallocate, yields null.
     */
    public final BufferPool currentSlot() {
        int descriptionIndex = this.state.defaults.descriptionIndex;
        BufferPool bufferPool = this.state.slotOverride;
        if (bufferPool == null) {
            bufferPool = this.config.getSlot(descriptionIndex);
        }
        if (bufferPool == null) {
            return null;
        }
        if (!bufferPool.preallocate) {
            return null;
        }
        return bufferPool;
    }
}
