package unnamed;

import java.io.FileDescriptor;
import java.io.IOException;

/**
 * Call start, then encode repeatedly, then finish; encoded output is readable through getMemFd.
 */
interface AudioEncoder {
    void start(int sampleRate, int frameSizeMs) throws IOException, EncoderException;
    ByteData encode(byte[] inputADU, int inputADULength);
    ByteData finish();
    FileDescriptor getMemFd();
    void acknowledgeBytes(long bytes);
}
