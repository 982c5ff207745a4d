package unnamed;

import android.content.Context;
import android.content.Intent;

public abstract class rf {
    public abstract Intent a(Context context, Object obj);

    public abstract Object b(int i, Intent intent);

    /**
     * Returns null unless a subclass overrides it.
     */
    public zd c(Context context, Object obj) {
        return null;
    }
}
