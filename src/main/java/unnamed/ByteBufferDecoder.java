/*
 * Adapts a ByteBuffer into a byte-array resource by copying its contents with
 * ByteBufferUtil.toBytes and wrapping the copy in a BytesResource.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;

import com.bumptech.glide.util.ByteBufferUtil;
import java.nio.ByteBuffer;

public final class ByteBufferDecoder implements ResourceDecoder<ByteBuffer, byte[]> {
  public ByteBufferDecoder() {
  }

  @Override
  public final Resource<byte[]> decode(ByteBuffer data, int width, int height, Options options) {
    // The width, height and options are not used, so every call produces the full copy.
    return new BytesResource(ByteBufferUtil.toBytes(data));
  }

  @Override
  public final boolean handles(ByteBuffer data, Options options) {
    // Returning true claims every buffer, with no check of its contents.
    return true;
  }
}
