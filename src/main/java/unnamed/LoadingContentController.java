/*
 * Hosts one swappable content view inside a LoadingFrameLayout and keeps nested scrolling in step
 * with a loading flag. setContentView replaces the previous child and stretches the new one to
 * fill the frame, while setLoading stores the flag. Both end in updateLoadingState, which hands
 * the flag to whichever view is current: the content view if one is set, or the frame itself
 * otherwise.
 */
package unnamed;
import androidx.fragment.app.Fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.apps.youtube.music.ui.components.loading.LoadingFrameLayout;

public final class LoadingContentController {

    public final SectionTabBuilder tabBuilder;
    public final LoadingFrameLayout loadingFrame;
    public final RecyclerView recyclerView;
    public final IndexedSectionListController sectionListController;
    public final LinearLayoutManager layoutManager;
    /**
     * Null until setContentView is first called, which is the case updateLoadingState branches on.
     */
    private View contentView;
    private boolean loading;

    public Fragment loadingFragment;
    public boolean pending;

    public LoadingContentController(SectionTabBuilder tabBuilder,
                                    LoadingFrameLayout loadingFrame,
                                    RecyclerView recyclerView,
                                    IndexedSectionListController sectionListController,
                                    LinearLayoutManager layoutManager) {
        this.tabBuilder = tabBuilder;
        this.loadingFrame = loadingFrame;
        this.recyclerView = recyclerView;
        this.sectionListController = sectionListController;
        this.layoutManager = layoutManager;
    }

    /**
     * With no content view the frame gets the loading flag. Once a content view exists, the frame
     * is set to false and the flag goes to the content view instead.
     */
    private final void updateLoadingState() {
        View view = contentView;
        LoadingFrameLayout loadingFrame = this.loadingFrame;
        boolean loading = this.loading;
        if (view == null) {
            WatchTabsController.setNestedScrollingRecursive(loadingFrame, loading);
        } else {
            WatchTabsController.setNestedScrollingRecursive(loadingFrame, false);
            WatchTabsController.setNestedScrollingRecursive(view, loading);
        }
    }

    public final void setContentView(View view) {
        LoadingFrameLayout loadingFrame = this.loadingFrame;
        loadingFrame.removeView(contentView);
        contentView = view;
        updateLoadingState();
        loadingFrame.addView(view);
        // The view is added before its params are read. Existing params must be
        // FrameLayout.LayoutParams because they are cast, and new params are only created if the
        // view still has none.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        FrameLayout.LayoutParams frameLayoutParams = layoutParams != null
                ? (FrameLayout.LayoutParams) layoutParams
                : new FrameLayout.LayoutParams(-1, -1);
        // -1 is MATCH_PARENT, so the content fills the frame in both directions whatever size it
        // arrived with.
        frameLayoutParams.width = -1;
        frameLayoutParams.height = -1;
        view.setLayoutParams(frameLayoutParams);
    }

    public final void setLoading(boolean loading) {
        this.loading = loading;
        updateLoadingState();
    }
}
