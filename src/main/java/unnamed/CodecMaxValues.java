package unnamed;

/**
 * Largest width, height and input buffer size that a video codec is configured for, so that it
 * can adapt to the stream's other formats without being reinitialized.
 */
public final class CodecMaxValues {
    public final int width;
    public final int height;
    public final int inputSize;

    public CodecMaxValues(int width, int height, int inputSize) {
        this.width = width;
        this.height = height;
        this.inputSize = inputSize;
    }
}
