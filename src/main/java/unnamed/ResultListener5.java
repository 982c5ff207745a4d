/*
 * Callback that gets either a LayoutManager result or a cancellation.
 */
package unnamed;
import android.support.v7.widget.RecyclerView.LayoutManager;

public interface ResultListener5 {
    void onResult(LayoutManager layoutManager);

    void onCancel();
}
