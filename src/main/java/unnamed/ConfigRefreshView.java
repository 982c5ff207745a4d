/*
 * Posts a refresh runnable to the view's message queue whenever the configuration or the view's
 * visibility changes. The runnable is created on first use and then reused. Visibility changes go
 * through onConfigurationChanged with the current resource configuration, so both paths post the
 * same task.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

/**
 * View that posts a refresh whenever its configuration or visibility changes.
 */
public final class ConfigRefreshView extends View {
    public PlayerGeometryController listener;
    /**
     * Created on the first configuration change.
     */
    private Runnable refreshRunnable;

    public ConfigRefreshView(Context context) {
        super(context);
        // 2 is IMPORTANT_FOR_ACCESSIBILITY_NO, so accessibility services skip this view.
        setImportantForAccessibility(2);
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Keeping one instance means every change posts the same task object and no new runnable
        // is allocated.
        Runnable runnable = refreshRunnable;
        if (runnable == null) {
            runnable = new DispatchRunnable24(this, 7);
            refreshRunnable = runnable;
        }
        post(runnable);
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        onConfigurationChanged(getContext().getResources().getConfiguration());
    }
}
