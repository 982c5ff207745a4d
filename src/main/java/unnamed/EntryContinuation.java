package unnamed;

final class EntryContinuation extends ContinuationImplBase {
    Object firstSaved;
    Object secondSaved;
    int firstSavedInt;
    int secondSavedInt;
    Object resultValue;
    int stage;
    final RiveSession session;

    public EntryContinuation(RiveSession session, awuf cont) {
        super(cont);
        this.session = session;
    }

    @Override
    public final Object gT(Object value) {
        this.resultValue = value;
        this.stage |= Integer.MIN_VALUE;
        return this.session.renderFrame(null, null, null, this);
    }
}
