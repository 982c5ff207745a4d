package unnamed;

/** An image request whose bytes are given inline. */
public final class BytesImageSource extends RiveImageRequest {
    public final byte[] bytes;

    public BytesImageSource(byte[] bytes) {
        this.bytes = bytes;
    }
}
