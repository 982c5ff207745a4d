/*
 * Effect node whose event, control, segment and packet methods all end in throw null, so every
 * call raises NullPointerException; the constructor passes null to the XenoEffect constructor.
 */
package unnamed;

import com.google.mediapipe.framework.Packet;

public final class UnsupportedGraphNode extends XenoEffect implements ResultCallback17, SegmentSource {
    @Override
    public final void onEvent(final EffectEvent effectEvent) {
        throw null;
    }

    @Override
    public final void applyControls(final XenoEffect xenoEffect) {
        throw null;
    }

    @Override
    public final ImmutableItemSet getSegments() {
        throw null;
    }

    @Override
    public final void onPacket(final Packet packet, final String s, final Object o) {
        throw null;
    }

    protected UnsupportedGraphNode() {
        super((XenoEffect) null);
    }
}
