/*
 * Onboarding browse page: it inflates its layout, builds a shelf presenter on the loading frame,
 * and handles each loaded response in one of two ways. If the experiments are enabled and the
 * sidebar kind matches, the response goes to the command handler; otherwise a seen command is
 * dispatched. Error and cancel paths pause the presenter and then resume it, while completion only
 * pauses it. The shelfPresenter field is only assigned in onCreateView, so each callback that uses
 * it checks it for null first.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.apps.youtube.music.ui.components.loading.LoadingFrameLayout;

import java.util.Optional;

public final class OnboardingFragment extends BrowseFragment implements LayersInteractionLoggerProvider, ActionCallback2 {

    /**
     * Receives responses whose sidebar kind matches in handleResponse; it reports back to this
     * fragment through onActionComplete or onActionError.
     */
    public BrowseCommandHandler endpointResolver;

    @Override
    public final void onActionError() {
        // Does nothing once the fragment is detached from its activity or is finishing.
        if (!isDetachedFromActivity() && !FragmentUtils.isFinishing(this)) {
            ShelfPresenter3 presenter = this.shelfPresenter;
            if (presenter != null) {
                presenter.pause();
                shelfPresenter.resume();
            }
        }
    }

    @Override
    public final void onActionComplete() {
        if (!isDetachedFromActivity() && !FragmentUtils.isFinishing(this)) {
            ShelfPresenter3 presenter = this.shelfPresenter;
            if (presenter != null) {
                presenter.pause();
            }
        }
    }

    @Override
    protected final int getPageId() {
        // Fixed page id reported for this fragment.
        return 119505;
    }

    @Override
    public final String getLoggingName() {
        return "music_android_onboarding";
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CoordinatorLayout rootView = (CoordinatorLayout) inflater.inflate(R.layout.onboarding_fragment, container, false);
        // The presenter is only created if the layout contains this frame; otherwise
        // shelfPresenter stays as the base class left it.
        LoadingFrameLayout loadingFrameLayout = (LoadingFrameLayout) rootView.findViewById(R.id.shelf_collection_layout);
        if (loadingFrameLayout != null) {
            shelfPresenter = presenterFactory.createPresenter(loadingFrameLayout);
        }
        fragmentHelper.initialize();
        return rootView;
    }

    @Override
    protected final void showEmptyState(BrowseModel model) {
        // Completes the load through the base class, then dispatches a seen command built with no
        // response.
        super.onLoadComplete(model);
        dispatcher.dispatch(OnboardingHelper.buildSeenCommand(Optional.empty()));
    }

    @Override
    protected final void onLoadError(BrowseModel model) {
        super.onLoadComplete(model);
        ShelfPresenter3 shelfPresenter3 = this.shelfPresenter;
        if (shelfPresenter3 != null) {
            shelfPresenter3.pause();
            shelfPresenter.resume();
        }
    }

    @Override
    protected final void onDataReady(BrowseModel model) {
        // Passes the model through processResponse, which leads on to handleResponse below.
        processResponse(model);
    }

    @Override
    protected final void handleResponse(BrowseModel model) {
        super.handleResponse(model);
        ShelfPresenter3 presenter = this.shelfPresenter;
        if (presenter != null) {
            // Paused before the response is examined, so the command handler path and the dispatch
            // path both start from a paused presenter.
            presenter.pause();
            Object message = model.response;
            if (message != null) {
                BrowseResponseMessage response = ((ResponseWrapper) message).response;
                // Both conditions must hold: the experiment flag, and bit 8 of the response id
                // (256 = 0x100). For example, an id of 0x102 passes the bit test and 0x002 does
                // not.
                if (this.experiments.isEnabled() && (response.id & 256) != 0) {
                    SidebarPayload payload = response.sidebar;
                    if (payload == null) {
                        // A missing sidebar is read as the default instance, so its kind is
                        // compared without a null check.
                        payload = SidebarPayload.DEFAULT_INSTANCE;
                    }
                    // Responses of this kind are resolved by the command handler instead of being dispatched.
                    if (payload.kind == 371777145) {
                        showLoadingState();
                        // This fragment is passed for both callback parameters; it implements
                        // ActionCallback2, whose onActionComplete and onActionError appear above.
                        this.endpointResolver.handleCommand(response, this, this);
                        // Returning here skips the seen command; this response is left to the
                        // handler.
                        return;
                    }
                }
                // Reached when the experiment is off, the id bit is clear, or the sidebar kind
                // differs.
                this.dispatcher.dispatch(OnboardingHelper.buildSeenCommand(Optional.of(response)));
            }
        }
    }

    @Override
    protected final void onLoadCancelled(BrowseModel model) {
        ShelfPresenter3 shelfPresenter3 = this.shelfPresenter;
        if (shelfPresenter3 != null) {
            shelfPresenter3.pause();
            shelfPresenter.resume();
        }
    }
}
