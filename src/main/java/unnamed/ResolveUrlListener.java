/*
 * Adapts a ResponseCallback to a ResolveUrlCallback built from the same arguments, forwarding
 * responses and errors; completion is ignored.
 */
package unnamed;

import android.os.Bundle;

final class ResolveUrlListener implements ResponseCallback {
    public final ResolveUrlCallback handler;

    public ResolveUrlListener(MediaSessionPlayerController controller, Bundle bundle, byte[] bArr) {
        this.handler = new ResolveUrlCallback(controller, bundle, bArr);
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onErrorResponse(ChunkError chunkError) {
        this.handler.a(chunkError);
    }

    @Override
    public final void onResponse(Object o) {
        // Casts each response, so other object types throw ClassCastException.
        this.handler.onSuccess((ResolveUrlResponse) o);
    }
}
