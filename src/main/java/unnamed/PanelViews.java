/*
 * Holds the context, collaborators, feature-flag sets and views that PanelRenderer reads when
 * laying out the engagement panel. The constructor stores the injected values and derives
 * maxWidthPx. The view fields and the panel stack start null and are assigned elsewhere, so
 * readers check them before use.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

public final class PanelViews {

    public final ValueHolder7 fragmentManager;
    public final Context context;
    public final EngagementPanelHost layoutSpec;
    public final ServiceRegistry binder;
    public final PanelSizeController config;
    public final SnapStateResolver navigator;
    public final ExperimentFlags layoutFlags;
    public final ExperimentFlags scrollFlags;
    public final ExperimentFlags panelFlags;
    public final ExperimentFlags shadowFlags;
    public final ExperimentFlags adFlags;
    public final int maxWidthPx;
    public View backgroundShadow;
    public ViewGroup contentContainer;
    public View contentShadow;
    public int currentHeight;
    public PanelStack panel;
    public RelativeLayout panelView;
    public View anchorView;
    public FrameLayout footerView;

    public PanelViews(PanelSizeController panelSizeController, ServiceRegistry binder,
                      ValueHolder7 fragmentManager,
                      Context context, SnapStateResolver epController,
                      EngagementPanelHost host, ExperimentFlags layoutFlags,
                      ExperimentFlags scrollFlags,
                      ExperimentFlags panelFlags, ExperimentFlags shadowFlags,
      ExperimentFlags adFlags) {

        this.config = panelSizeController;
        this.binder = binder;
        this.fragmentManager = fragmentManager;
        this.context = context;
        this.navigator = epController;
        this.layoutSpec = host;
        this.layoutFlags = layoutFlags;
        this.scrollFlags = scrollFlags;
        this.panelFlags = panelFlags;
        this.shadowFlags = shadowFlags;
        this.adFlags = adFlags;
        Boolean.FALSE.booleanValue();
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Throws NullPointerException if the resources supply no display metrics.
        displayMetrics.getClass();

        // Converts 528 dp to pixels with rounding; at density 2.0, 528 * 2 + 0.5 = 1056.5, which
        // truncates to 1056.
        this.maxWidthPx = (int)(displayMetrics.density * 528.0f + 0.5d);
    }
}
