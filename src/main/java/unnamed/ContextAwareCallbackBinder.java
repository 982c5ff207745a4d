package unnamed;

import android.content.Context;

final class ContextAwareCallbackBinder extends bz {
    final cb owner;

    public ContextAwareCallbackBinder(cb owner) {
        super();
        this.owner = owner;
    }

    /**
     * Hands the host's context to the owner's context-aware helper.
     */
    @Override
    public final void a() {
        cb activity = this.owner;
        Context context = activity.mHost.c;
        activity.mContextAwareHelper.c(context);
    }
}
