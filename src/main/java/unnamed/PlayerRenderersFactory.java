/*
 * Supplies the player with one video renderer built from the host producer's shared resources, and
 * stores it on the host as frameSink so the host and the player use the same instance. Each
 * createRenderers call replaces the renderer stored there before.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicBoolean;

final class PlayerRenderersFactory implements RenderersFactory {

    final ExoPlayerFrameProducer host;

    public PlayerRenderersFactory(ExoPlayerFrameProducer host) {
        this.host = host;
    }

    @Override
    public Renderer[] createRenderers(Handler handler, VideoEventListener videoListener,
                                      AudioRendererListener audioListener, OutputListener textOutput,
                                      OutputListener metadataOutput) {
        // create and store the SurfaceVideoRenderer in host.frameSink
        host.frameSink = new SurfaceVideoRenderer(
                host.context,
                handler,
                videoListener,
                host.taskTracker,
                host.surfaceSemaphore,
                host.bufferFactory,
                host.frameTimeListener,
                host.textureHelper,
                host.settings,
                host.options,
                host,
                host.releasedFlag);

        // The array holds the very instance just stored on the host.
        return new Renderer[] { host.frameSink };
    }

    @Override
    public void onRendererReady(Renderer renderer) {
        // no-op
    }
}
