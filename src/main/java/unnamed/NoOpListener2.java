/*
 * Implements every Listener3 callback as an empty body; one instance backs Listener3.NO_OP.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

final class NoOpListener2 implements Listener3 {
    @Override
    public void onValueChanged(String pid, boolean value) {
    }

    @Override
    public void onReset() {
    }

    @Override
    public void bindRecyclerView(RecyclerView recyclerView) {
    }
}
