/*
 * Takes a Context and only null-checks it; it keeps no state.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder4 {
    public ContextHolder4(Context context) {
        context.getClass();
    }
}
