/*
 * Serves as the click listener for error screens and builds the view models that pair an error
 * layout with its controller. Next routes to the FEmusic_home endpoint and Secondary to
 * FEmusic_offline through the CommandRouter; Primary runs retryAction when one is set, and image
 * clicks do nothing. createPageError hands this object to the controller it builds, so those
 * clicks come back here.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.google.android.apps.youtube.music.ui.components.loading.LoadingFrameLayout;

import java.util.Optional;

public final class HomeErrorController implements PlaybackActionsListener {
    public final Context context;
    /**
     * Starts empty; a caller must assign a Runnable for the Primary button to do anything.
     */
    public Optional retryAction = Optional.empty();
    private final LayersInteractionLoggerProvider eventLogger;
    private final DownloadEnvironment navigator;
    private final CommandRouter commandRouter;
    private final ShelfPresenter3 errorControllerFactory;
    public Optional homeAction = Optional.empty();
    public Optional offlineAction = Optional.empty();
    public Optional settingsAction = Optional.empty();
    public boolean dismissed = false;

    public HomeErrorController(Context context2, DownloadEnvironment offlineErrorControllerFactory, ShelfPresenter3 eduPresenter, LayersInteractionLoggerProvider eventLogger2, CommandRouter commandRouter2) {
        this.context = context2;
        this.navigator = offlineErrorControllerFactory;
        this.errorControllerFactory = eduPresenter;
        this.eventLogger = eventLogger2;
        this.commandRouter = commandRouter2;
    }

    @Override
    public final void onImageClicked() {
    }

    @Override
    public final void onNextClicked() {
        this.commandRouter.dispatch(CommandBuilder.createEndpoint("FEmusic_home"));
    }

    @Override
    public final void onPrimaryClicked() {
        if (this.retryAction.isPresent()) {
            ((Runnable) this.retryAction.get()).run();
        }
    }

    @Override
    public final void onSecondaryClicked() {
        this.commandRouter.dispatch(CommandBuilder.createEndpointWithFlag("FEmusic_offline"));
    }

    public final AppErrorViewModel createAppError(LoadingFrameLayout layout) {
        // Each call builds a new controller for the given layout.
        return new AppErrorViewModel(layout, this.errorControllerFactory.create(layout));
    }

    public final PageErrorViewModel createPageError(View view) {
        PageErrorViewModel pageErrorViewModel = null;
        // Only a view with this exact id gets a model; for any other view the method returns null,
        // which callers must handle.
        if (view.getId() == 2131429421) {
            pageErrorViewModel = new PageErrorViewModel(view, this.navigator.createController(this.eventLogger.getLayersInteractionLogger(), view, this));
        }
        return pageErrorViewModel;
    }
}
