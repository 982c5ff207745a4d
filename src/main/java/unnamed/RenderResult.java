package unnamed;

/**
 * What a transition step renders from: the incoming and outgoing frames (either may be null, not
 * both), with the metadata of the transition, or one of the shared WAIT and SKIP results, which
 * carry nothing and are told apart by identity.
 */
public final class RenderResult {
    public static final RenderResult WAIT = new RenderResult(null, null, null);
    public static final RenderResult SKIP = new RenderResult(null, null, null);

    public final EffectEvent incomingFrame;
    public final EffectEvent outgoingFrame;
    public final AudioMetadata metadata;

    public RenderResult(EffectEvent incomingFrame, EffectEvent outgoingFrame, AudioMetadata metadata) {
        this.incomingFrame = incomingFrame;
        this.outgoingFrame = outgoingFrame;
        this.metadata = metadata;
    }

    /** True when at least one of the two frames is present. */
    public boolean hasFrames() {
        return this.incomingFrame != null || this.outgoingFrame != null;
    }

    /** Releases whichever frames are present. */
    public void releaseFrames() {
        if (this.incomingFrame != null) {
            this.incomingFrame.release();
        }
        if (this.outgoingFrame != null) {
            this.outgoingFrame.release();
        }
    }
}
