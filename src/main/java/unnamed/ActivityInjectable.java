package unnamed;

import android.content.Context;

/**
 * A listener of ContextHolder3: told the context each time one is set, and at once on being added
 * when a context is already there.
 */
public interface ActivityInjectable {
    void onContext(Context context);
}
