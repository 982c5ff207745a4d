/*
 * Codec adapter factory that wraps every adapter from the upstream factory in a TrackedResource
 * and adds it to a shared set, which therefore holds the adapters created here that are not yet
 * released.
 */
package unnamed;

import java.io.IOException;
import java.util.Set;
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;

public final class TrackingInterceptor implements MediaCodecAdapter.Factory {
    private final MediaCodecAdapter.Factory upstream;
    private final Set openBodies;

    public TrackingInterceptor(final MediaCodecAdapter.Factory upstream, final Set openBodies) {
        this.upstream = upstream;
        this.openBodies = openBodies;
    }

    @Override
    public final MediaCodecAdapter createAdapter(final MediaCodecAdapter.Configuration codecConfiguration) throws IOException {
        // If the upstream factory throws, nothing is wrapped or added to the set.
        final TrackedResource trackedResource = new TrackedResource(this.upstream.createAdapter(codecConfiguration), this.openBodies);
        this.openBodies.add(trackedResource);
        return trackedResource;
    }
}
