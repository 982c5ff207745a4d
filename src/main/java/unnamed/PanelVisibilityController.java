/*
 * Decides whether engagement panels should be shown or hidden. isMatchingCurrent is the core test,
 * and shouldHide and shouldShow both build on it. updateVisibility pushes shouldHide's answer into
 * visibilitySubject, which starts at false. The settings holder gates both matching and updates,
 * and the lazily obtained EngagementPanelController supplies the top of the panel stack.
 */
package unnamed;
import io.reactivex.subjects.BehaviorSubject;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import dagger.Lazy;

public final class PanelVisibilityController {
    public final Context appContext;
    public final Scheduler context;
    public final BooleanProvider flags;
    public final ImageHolder settings;
    public final Lazy lifecycleOwner;
    public final BehaviorSubject visibilitySubject;
    public boolean pending;
    public String lastKey;
    public final ValueHolder7 visibilityFlow;

    public PanelVisibilityController(Context appContext, Lazy settingsProvider, ImageHolder settingsManager, Scheduler dispatcherProvider, ValueHolder7 mainLifecycleOwnerFlow, PanelConfig panelConfig) {
        // getClass acts as a null check; settingsManager and mainLifecycleOwnerFlow are not
        // checked.
        appContext.getClass();
        settingsProvider.getClass();
        dispatcherProvider.getClass();
        panelConfig.getClass();
        this.appContext = appContext;
        this.lifecycleOwner = settingsProvider;
        this.settings = settingsManager;
        this.context = dispatcherProvider;
        this.visibilityFlow = mainLifecycleOwnerFlow;
        // Starting at false gives subscribers a value before any update.
        this.visibilitySubject = BehaviorSubject.createDefault(Boolean.FALSE);
        VisibilityMapper visFlow = new VisibilityMapper(this, 3);
        this.flags = new FlowAdapter(visFlow);
    }

    public final void updateVisibility(EngagementPanel panel) {
        if (this.settings.isEnabled()) {
            // With both flags false, isMatchingCurrent cannot match, so any non-null panel emits
            // true and a null panel emits false; nothing is emitted while settings are disabled.
            this.visibilitySubject.onNext(shouldHide(panel, false, false));
        }
    }

    /**
     * A null panel is never hidden; a non-null panel is hidden unless it has an identifier and
     * isMatchingCurrent accepts it.
     */
    public final boolean shouldHide(EngagementPanel panel, boolean enabled, boolean a3) {
        boolean hide = false;
        if (panel == null) {
            hide = false;
        } else {
            if (panel.getPanelIdentifier() != null) {
                boolean isCurrent = isMatchingCurrent(panel, enabled, a3);
                if (isCurrent) {
                    return false;
                }
            }
            hide = true;
        }
        return hide;
    }

    public final boolean isMatchingCurrent(EngagementPanel panel, boolean b, boolean b2) {
        boolean isMatching = false;
        if (panel != null) {
            String panelId = panel.getPanelIdentifier();
            if (panelId != null) {
                ImageHolder settings = this.settings;
                // Matching requires enabled settings, both flags true, and the panel id in the
                // offline song id collection.
                if (settings.isEnabled() && b && b2 && ((AutoOfflineController) settings.value).getOfflineSongIds().contains(panelId)) {
                    PanelOpenStyle panelStyle = panel.getCommandRouter();
                    PanelOpenStyle horizontalStyle = PanelOpenStyle.LANDSCAPE_PANEL_OPEN_STYLE_HORIZONTAL;
                    if (panelStyle == horizontalStyle) {
                        return true;
                    }
                    // The lazy controller is resolved only after the cheaper checks pass and the
                    // panel itself does not open horizontally.
                    Object value = this.lifecycleOwner.get();
                    value.getClass();
                    EngagementPanelController state = (EngagementPanelController) value;
                    String currentPanelId = (String) state.getTopStackPanel().get();
                    // No top panel, or this panel already on top, means no match.
                    if (currentPanelId == null || Intrinsics.areEqual(currentPanelId, panel.getPanelIdentifier())) {
                        return isMatching;
                    }
                    // The top panel must also open horizontally for this panel to match.
                    EngagementPanel findResult = state.findPanel(currentPanelId);
                    if ((findResult != null ? findResult.getCommandRouter() : null) != horizontalStyle) {
                        return isMatching;
                    }
                    isMatching = true;
                }
            }
        }
        return isMatching;
    }

    public final boolean shouldShow(EngagementPanel panel, boolean b, boolean b1) {
        int isReady = panel != null && panel.isReady() ? 1 : 0;
        boolean isMatching = isMatchingCurrent(panel, b, b1);
        // True when the panel is null or not ready, or when it matches; e.g. a ready panel that
        // does not match returns false.
        return isReady == 0 || isMatching;
    }
}
