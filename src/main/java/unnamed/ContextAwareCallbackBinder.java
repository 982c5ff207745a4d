/*
 * When a() runs, takes the Context held by the owning fragment's host and passes it to the
 * fragment's mContextAwareHelper.
 */
package unnamed;

import android.content.Context;
import androidx.fragment.app.Fragment;

final class ContextAwareCallbackBinder extends bz {
    final Fragment owner;

    public ContextAwareCallbackBinder(Fragment owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void a() {
        Fragment activity = this.owner;
        Context context = activity.mHost.c;
        activity.mContextAwareHelper.c(context);
    }
}
