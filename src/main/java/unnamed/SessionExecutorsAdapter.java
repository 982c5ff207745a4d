/*
 * Adapts an MdxSessionImpl to ResultProviders by returning its resultA, resultB and resultC
 * observables; each getter reads the session field when called, so a reassigned field is seen.
 */
package unnamed;
import io.reactivex.Observable;

final class SessionExecutorsAdapter implements ResultProviders {
    final MdxSessionImpl session;

    public SessionExecutorsAdapter(MdxSessionImpl mdxSessionImpl) {
        this.session = mdxSessionImpl;
    }

    @Override
    public final Observable getResultA() {
        return this.session.resultA;
    }

    @Override
    public final Observable getResultB() {
        return this.session.resultB;
    }

    @Override
    public final Observable getResultC() {
        return this.session.resultC;
    }
}
