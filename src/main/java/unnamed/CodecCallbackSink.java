/*
 * Package-private contract for the side that receives codec work: queued input buffers (plain or
 * encrypted), parameters and a buffer-available listener, with start, flush, wait-until-idle and
 * shutdown controls.
 */
package unnamed;
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;
import androidx.media3.decoder.CryptoInfo;

import android.os.Bundle;

interface CodecCallbackSink {
    void flush();

    void shutdown();

    void setEventListener(MediaCodecAdapter.OnBufferAvailableListener listener);

    void setParameters(Bundle params);

    void start();

    void waitUntilIdle();

    void queueInputBuffer(int index, int size, long presentationTimeUs, int flags);

    void queueSecureInputBuffer(int index, CryptoInfo info, long presentationTimeUs, int flags);
}
