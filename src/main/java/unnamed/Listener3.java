/*
 * Callback contract for keyed boolean changes, resets and RecyclerView binding; NO_OP is a shared
 * do-nothing instance.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

public interface Listener3 {
    public static final Listener3 NO_OP = new NoOpListener2();
    void onValueChanged(String pid, boolean value);
    void onReset();
    void bindRecyclerView(RecyclerView recyclerView);
}
