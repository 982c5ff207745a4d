/*
 * Provider that builds a new UnifiedSwitchingVideoRenderer on every get call. It wires in the
 * player factory's renderer factory, the bridge, the flags reader and the codec adapter factory.
 */
package unnamed;

import javax.inject.Provider;

import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;
public final class JugProvider implements Provider {
    public final MediaCodecAdapter.Factory cache;
    public final PlayerFlagsReader listener;
    public final ElementsView player;
    public final PlayerFactory factory;
    public final MediaPlayerBridge clock;

    public JugProvider(PlayerFactory factory, MediaPlayerBridge clock, PlayerFlagsReader listener, MediaCodecAdapter.Factory codecAdapterFactory, ElementsView player) {
        this.factory = factory;
        this.clock = clock;
        this.listener = listener;
        this.cache = codecAdapterFactory;
        this.player = player;
    }

    @Override
    public final Object get() {
        PlayerFactory factory = this.factory;
        // The surface manager is read from the view at call time, so each renderer gets whichever
        // manager the view holds at that moment.
        return new UnifiedSwitchingVideoRenderer(factory.rendererFactory, clock, listener, cache, player.surfaceManager);
    }
}
