package unnamed;

import android.support.v7.widget.RecyclerView;

final class ScrollForwarder extends RecyclerViewScrollListener {
    final PlaybackPageView host;

    public ScrollForwarder(PlaybackPageView panelHost) {
        super(null);
        this.host = panelHost;
    }

    @Override
    public final void onScrolled(RecyclerView rv, int dx, int dy) {
        // Every scroll, whatever dx and dy are, makes the host recheck overlay visibility for this
        // list.
        host.updateOverlayVisibility(rv);
    }
}
