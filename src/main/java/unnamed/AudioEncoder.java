/*
 * Contract for a streaming audio encoder: start it, feed raw chunks through encode, then call
 * finish to flush the remaining output.
 */
package unnamed;

import java.io.FileDescriptor;
import java.io.IOException;
import com.google.protobuf.ByteString;

interface AudioEncoder {
    void start(int sampleRate, int frameSizeMs) throws IOException, EncoderException;
    ByteString encode(byte[] inputADU, int inputADULength);
    ByteString finish();
    FileDescriptor getMemFd();
    void acknowledgeBytes(long bytes);
}
