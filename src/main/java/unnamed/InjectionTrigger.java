package unnamed;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Runs an activity's one-time setup once a context is available, selected by caseId like
 * ActivityInjector. owner must be the type the chosen case casts to.
 */
public final class InjectionTrigger implements OnContextAvailableListener {
    final Object owner;
    private final int caseId;

    public InjectionTrigger(Object owner, int caseId) {
        this.owner = owner;
        this.caseId = caseId;
    }

    @Override
    public final void onContextAvailable(Context context) {
        switch (caseId) {
            case 3:
                // setup() guards itself with the injected flag, so the second listener that the
                // base class registers does no work twice.
                ((InjectableActivity) owner).setup();
                break;
            default:
                ((HiltActivityBase) owner).setup();
                break;
        }
    }
}
