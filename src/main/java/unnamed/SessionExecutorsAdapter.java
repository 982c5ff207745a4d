package unnamed;

/**
 * Each getter reads the live session field on every call, so later reassignments show through.
 */
final class SessionExecutorsAdapter implements ResultProviders {
    final MdxSessionImpl session;

    public SessionExecutorsAdapter(MdxSessionImpl mdxSessionImpl) {
        this.session = mdxSessionImpl;
    }

    @Override
    public final ClickTrackingParams getResultA() {
        return this.session.resultA;
    }

    @Override
    public final ClickTrackingParams getResultB() {
        return this.session.resultB;
    }

    @Override
    public final ClickTrackingParams getResultC() {
        return this.session.resultC;
    }
}
