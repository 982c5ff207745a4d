/*
 * Reads an InputStream to its end into a byte array and wraps the result in a BytesResource. A 64
 * KiB buffer borrowed from the Glide ArrayPool carries each chunk into a ByteArrayOutputStream.
 * The constructor flag decides whether the buffer goes back to the pool in a finally block or only
 * after a read loop that completes.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bytes.BytesResource;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class StreamBytesDecoder implements ResourceDecoder<InputStream, byte[]> {
  private final ArrayPool pool;
  private final boolean shouldRecycle;

  public StreamBytesDecoder(ArrayPool pool, boolean flag) {
    this.pool = pool;
    shouldRecycle = flag;
  }

  @Override
  public final Resource<byte[]> decode(InputStream source, int width, int height, Options options) throws IOException {
    ByteArrayOutputStream stream = new ByteArrayOutputStream();
    // Borrows a buffer of at least 65536 bytes; the loops use its actual length.
    byte[] data = (byte[]) pool.get(65536, byte[].class);
    // In this branch the buffer is returned only after the loop ends normally, so an IOException
    // from read leaves it out of the pool.
    if (!shouldRecycle) {
      while (true){
        int i;
        // read returns -1 only at end of stream; each chunk of i bytes is appended as it arrives.
        if ((i = source.read(data, 0, data.length)) == -1){
          break;
        }
        stream.write(data, 0, i);
      }
      stream.flush();
      pool.put(data);
    } else
      try {
        int i;
        while (true) {
          if ((i = source.read(data, 0, data.length)) == -1) {
            break;
          }
          stream.write(data, 0, i);
        }
        stream.flush();
      } finally {
        // Runs whether reading succeeds or throws, so the buffer always goes back to the pool in
        // this mode.
        pool.put(data);
      }
    // The source stream is not closed here.
    return new BytesResource(stream.toByteArray());
  }

  @Override
  public final boolean handles(InputStream model, Options options) {
    // Accepts every stream without looking at it.
    return true;
  }
}
