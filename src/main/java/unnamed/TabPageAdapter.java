/*
 * RecyclerView adapter backing ViewPager2. Each holder is a fresh full-size FrameLayout, and
 * binding moves the TabEntry's content view into whichever holder shows that position. Recycling
 * empties the holder, so the same content view can be bound again elsewhere.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.Adapter;

public final class TabPageAdapter extends Adapter {

    public final List tabs = new ArrayList();

    @Override
    public final int getItemCount() {
        return this.tabs.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout frameLayout = new FrameLayout(parent.getContext());
        // -1 is MATCH_PARENT for both width and height; ViewPager2 requires pages to fill it.
        frameLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        // ViewHolder is abstract, so an empty anonymous subclass is needed.
        return new RecyclerView.ViewHolder(frameLayout) {};
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        View v = ((TabEntry) this.tabs.get(pos)).content;
        // A view can have only one parent, so its current parent is emptied first. removeAllViews
        // also removes any other children of that parent.
        if (v.getParent() != null) {
            ((ViewGroup) v.getParent()).removeAllViews();
        }

        ((FrameLayout) holder.itemView).addView(v);
    }

    /**
     * Frees the content view so a later bind can add it to another holder.
     */
    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        ((FrameLayout) holder.itemView).removeAllViews();
    }
}
