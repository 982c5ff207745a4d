/*
 * On retry, makes the loading frame's own calls, including one extra call for a
 * VerticalShimmerLoadingFrameLayout, and then runs onReady. onReady therefore always runs after
 * the frame's calls.
 */
package unnamed;

import com.google.android.libraries.youtube.livechat.ui.view.VerticalShimmerLoadingFrameLayout;
import com.google.android.libraries.youtube.rendering.ui.widget.loadingframe.LoadingFrameLayout;

public final class LoadingFrameCallback implements RetryListener {
    public final LoadingFrameLayout frame;
    public final Runnable onReady;

    public LoadingFrameCallback(LoadingFrameLayout frameLayout, Runnable runnable) {
        this.frame = frameLayout;
        this.onReady = runnable;
    }

    @Override
    public final void onRetry() {
        LoadingFrameLayout loadingFrameLayout = this.frame;
        if (loadingFrameLayout instanceof VerticalShimmerLoadingFrameLayout) {
            loadingFrameLayout.a();
        }
        Runnable runnable = this.onReady;
        loadingFrameLayout.c();
        runnable.run();
    }
}
