package unnamed;

final class MountContinuation extends awuv {
    Object result;
    final RiveSession owner;
    axie config;
    LocalizedStringsCollector extra;
    int label;

    public MountContinuation(final RiveSession owner, final awuf completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object gT(final Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entering drainUpdates with this same object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.drainUpdates(null, null, this);
    }
}
