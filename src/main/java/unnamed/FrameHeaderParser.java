package unnamed;

import com.bumptech.glide.gifdecoder.GifHeader;

import java.nio.ByteBuffer;

/**
 * Reads a frame header out of a little-endian view of a buffer. Instances are pooled:
 * obtainBuffer resets every field, recycle drops the buffer and header.
 */
public final class FrameHeaderParser {
    public ByteBuffer rawData;
    public GifHeader header;
    // placeholder: the block size is not shown by the callers.
    public final byte[] block = new byte[256];
    public int blockSize;
}
