/*
 * Contract for a collection layout: it creates the layout manager, the binding data, the cell
 * measure specs and a SizeTracker, and it compares itself with another spec through isSameSpec.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

public interface LayoutSpec2 {

    RecyclerView.LayoutManager createScroller(Context context, RecyclerView recyclerView);

    CommandSenderSettings createBinding(Context context);

    void bind(CommandSenderSettings data, Context context);

    void detach(RecyclerView recyclerView);

    int getCellCount();

    boolean isSameSpec(LayoutSpec2 spec);

    boolean isHorizontal();

    int measureWidth();

    int measureHeight();

    SizeTracker createTracker();
}
