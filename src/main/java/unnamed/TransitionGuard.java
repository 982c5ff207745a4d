/*
 * Guard chosen by caseId: 0 checks the feature flag, 1 and 2 check whether interruptions exist or
 * not, and any other case needs both the flag and the enabled field. Each case casts state to the
 * owner type it expects.
 */
package unnamed;

public final class TransitionGuard implements Guard {

    private final int caseId;
    public final BaseState state;

    public TransitionGuard(BaseState baseState, int i) {
        this.caseId = i;
        this.state = baseState;
    }

    @Override
    public final boolean check() {
        switch (this.caseId) {
            case 0:
                return ((InFocusState) this.state).context.isFeatureEnabled();
            case 1:
                return !((InFocusState) this.state).context.interruptions.isEmpty();
            case 2:
                return ((OutOfFocusState) this.state).context.interruptions.isEmpty();
            default:
                MiniAppContext miniAppContext = ((UserActiveState) this.state).context;
                return miniAppContext.isFeatureEnabled() && miniAppContext.enabled;
        }
    }
}
