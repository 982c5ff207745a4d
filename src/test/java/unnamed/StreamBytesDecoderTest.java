/*
 * Tests StreamBytesDecoder, which reads an InputStream into a byte array through a buffer borrowed
 * from a Glide LruArrayPool. Each test first puts one 65536-byte buffer in the pool. Checking
 * whether pool.get returns that same array then shows whether the decoder put the buffer back. The
 * boolean constructor flag decides whether the buffer goes back when a read fails.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The InputStream to byte[] decoder that the app's Glide module prepends. */
@RunWith(RobolectricTestRunner.class)
public class StreamBytesDecoderTest {

  /**
   * Returns the bytes of head, then throws on the next read, so a decode fails part way through.
   */
  private static InputStream failingAfter(byte[] head) {
    return new InputStream() {
      int pos;

      @Override
      public int read() throws IOException {
        if (pos < head.length) {
          // Masking with 0xff keeps negative bytes in the 0–255 range that read() must return, so
          // they are not taken for -1, the end of the stream.
          return head[pos++] & 0xff;
        }
        throw new IOException("cut");
      }
    };
  }

  @Test
  public void readsWholeStreamAcrossBufferFillsAndReturnsBuffer() throws IOException {
    LruArrayPool pool = new LruArrayPool();
    byte[] buffer = new byte[65536];
    pool.put(buffer);
    // Two full buffers plus 17 bytes, so the read fills the buffer twice and a third time partly.
    byte[] data = new byte[65536 * 2 + 17];
    for (int i = 0; i < data.length; i++) {
      // i * 31 cast to a byte gives varied values, so a lost or repeated chunk would change the
      // array.
      data[i] = (byte) (i * 31);
    }
    StreamBytesDecoder decoder = new StreamBytesDecoder(pool, false);

    // The 10 by 10 size does not limit the read: all 131089 bytes come back.
    byte[] out = decoder.decode(new ByteArrayInputStream(data), 10, 10, new Options()).get();

    assertArrayEquals(data, out);
    // Getting the same array back shows the buffer returned to the pool after a full read.
    assertSame(buffer, pool.get(65536, byte[].class));
  }

  @Test
  public void emptyStreamGivesEmptyArray() throws IOException {
    StreamBytesDecoder decoder = new StreamBytesDecoder(new LruArrayPool(), true);

    assertEquals(0, decoder.decode(new ByteArrayInputStream(new byte[0]), 1, 1, new Options()).get().length);
  }

  @Test
  public void withFlagBufferGoesBackEvenWhenReadFails() {
    LruArrayPool pool = new LruArrayPool();
    byte[] buffer = new byte[65536];
    pool.put(buffer);
    try {
      // With the flag set, the IOException still reaches the caller and the buffer is put back.
      new StreamBytesDecoder(pool, true).decode(failingAfter(new byte[] {1, 2}), 1, 1, new Options());
      fail();
    } catch (IOException expected) {
      // the read error reaches the caller
    }
    assertSame(buffer, pool.get(65536, byte[].class));
  }

  @Test
  public void withoutFlagFailedReadKeepsBufferOutOfPool() {
    LruArrayPool pool = new LruArrayPool();
    byte[] buffer = new byte[65536];
    pool.put(buffer);
    try {
      new StreamBytesDecoder(pool, false).decode(failingAfter(new byte[] {1}), 1, 1, new Options());
      fail();
    } catch (IOException expected) {
      // the read error reaches the caller
    }
    // Without the flag, the buffer is not put back, so the pool hands out a different array.
    assertNotSame(buffer, pool.get(65536, byte[].class));
  }
}
