/*
 * Reacts to one value, with the behavior chosen by `caseId`. Case 0 applies a panel change for
 * `EngagementPanelController4`: it shows the layout, updates visibility and animator, attaches the
 * overlay, toggles the accessibility layer and tells the footer shelf the panel kind. Any other
 * case queues a download request: it stores the request, starts the manager's event pipeline if
 * needed and emits the uuid with the source class.
 */
package unnamed;

import io.reactivex.subjects.PublishSubject;
import com.google.common.base.Optional;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import android.view.View;

import com.google.android.libraries.youtube.common.ui.AccessibilityLayerLayout;

public final class PanelStateConsumer implements Consumer {
    private final int caseId;
    public final Object target;
    public final Object data;
    public final Object source;

    public PanelStateConsumer(DownloadManager2 target, RequestBuilder2 data, Class source, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.data = data;
        this.source = source;
    }

    @Override
    public final void accept(Object o) {
        if (caseId != 0) {
            String uuid = (String) o;
            Object data = this.data;
            Object target = this.target;
            DownloadManager2 manager = (DownloadManager2) target;
            manager.request = (RequestHolder) data;
            Disposable subscription = manager.subscription;
            // The pipeline is created only when missing or disposed, so repeated requests share
            // one subscription.
            if (subscription == null || subscription.isDisposed()) {
                manager.subscription = manager.events.asStream().shareLatest().mapValues(new ValueExtractor(5)).flatMapValues(new ValueMapper(target, 3)).subscribe(new ActionDispatcher4(target, 20), new MusicAutoOfflineCallback(19));
            }
            Object source = this.source;
            manager.events.onNext(new DownloadRequest(uuid, (Class) source));
            return;
        }
        Object target = this.target;
        Optional panel = (Optional) o;
        EngagementPanelController4 controller = (EngagementPanelController4) this.source;
        ViewVisibilityController2 visibility = controller.subscription;
        // Throws if the controller has no animator yet; `initialize` assigns it before subscribing
        // this consumer.
        visibility.getClass();
        boolean present = panel.isPresent();
        // A present panel makes the view visible and may bring it to the front; an absent panel
        // never hides it here.
        if (present) {
            View view = (View) target;
            CommonUtils.setVisibleOrGone(view, true);
            if (!controller.useAltLayout) {
                ExperimentFlags flags = controller.experimentFlags;
                if (flags.getBooleanFlagSafe(393, 45827058L, false) || flags.getBooleanFlagSafe(392, 45827057L, false)) {
                    view.bringToFront();
                }
            }
        }
        // Visibility is handled here only without a data provider. When the panel is absent, the
        // player state's current value supplies the animator.
        if (!controller.dataProvider.isPresent()) {
            Object nextPanel = !panel.isPresent() ? controller.playerState.currentValue : panel;
            DataPushFunction pushFunction = new DataPushFunction(controller, 1);
            Optional trackOptional = ((Optional) nextPanel).transform(pushFunction);
            if (trackOptional.isPresent()) {
                visibility.setAnimator((AnimationHelper) trackOptional.get());
            }
            visibility.setVisible(panel.isPresent(), true);
        }
        Optional overlay = controller.overlayCallback;
        if (overlay.isPresent()) {
            ((PanelViewCallback) overlay.get()).attachView((View) target);
        }
        // The accessibility layer gets true exactly when no panel is present.
        if (controller.accessibilityEnabled) {
            Object layout = this.data;
            boolean hidden = !panel.isPresent();
            ((AccessibilityLayerLayout) layout).b(hidden);
        }
        ShelfPresenter3 secondary = controller.secondaryPanel;
        if (secondary != null) {
            // A present panel in state 5 is treated like no panel: the shelf is told
            // NON_ENGAGEMENT_PANEL and hidden.
            if (panel.isPresent() && ((EngagementPanel) panel.get()).getState() != 5) {
                Object kinds = secondary.panelKinds;
                PanelKind kind = PanelKind.ENGAGEMENT_PANEL;
                ((PublishSubject) kinds).onNext(kind);
            } else {
                Object kinds = secondary.panelKinds;
                PanelKind kind = PanelKind.NON_ENGAGEMENT_PANEL;
                ((PublishSubject) kinds).onNext(kind);
                ((ViewVisibilityController2) secondary.visibility).setVisible(false, true);
            }
        }
    }

    public PanelStateConsumer(EngagementPanelController4 source, AccessibilityLayerLayout data, View target, int caseId) {
        this.caseId = caseId;
        this.source = source;
        this.data = data;
        this.target = target;
    }
}
