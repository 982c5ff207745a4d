/*
 * Keeps a single layout-change listener attached to whichever panel's content view is current, and
 * moves it when attachView is called with a new panel. The listener must be assigned before
 * attachView runs. The constructor captures the display metrics and starts an empty
 * PanelLayoutInfo builder.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import com.google.protobuf.BuilderAccess;
import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;

public final class PanelLayoutTracker implements PanelLifecycle {

    public final Provider dispatcher;
    public final GeneratedMessageLite.Builder configBuilder;
    public final DisplayMetrics displayMetrics;
    public final EngagementPanelController panelController;
    private View attachedView;
    public View.OnLayoutChangeListener layoutChangeListener;
    public PanelLayoutInfo layoutInfo;
    public final EntityStoreHelper stateListener;

    public PanelLayoutTracker(Context context, Provider dispatcher, EntityStoreHelper stateListener, EngagementPanelController panelController) {
        this.dispatcher = dispatcher;
        this.stateListener = stateListener;
        this.panelController = panelController;
        this.displayMetrics = context.getResources().getDisplayMetrics();
        this.configBuilder = PanelLayoutInfo.DEFAULT_INSTANCE.newBuilderForType();
    }

    @Override
    public void attachView(EngagementPanel panel) {
        View.OnLayoutChangeListener listener = layoutChangeListener;
        // Throws NullPointerException if no listener has been assigned yet.
        listener.getClass();

        View view = attachedView;
        if (view != null) view.removeOnLayoutChangeListener(listener);

        // A null panel, or a panel without a content view, leaves the listener detached and clears
        // attachedView.
        View contentView = null;
        if (panel != null && (contentView = panel.getContentView()) != null) {
            contentView.addOnLayoutChangeListener(listener);
        }
        attachedView = contentView;
    }
}
