/*
 * Holds the services a panel needs, all set once in the constructor, plus four mutable slots that
 * are filled in after construction. DispatchingConsumer5 reads panelAdapter when a configuration
 * change arrives, and skips the call while it is still null.
 */
package unnamed;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

public final class PanelDependencies {

    public final Activity activity;
    public final Observable presenceStream;
    public final ValueHolder7 fragmentManager;
    public final TypographyStyler eventLogger;

    public final PresenterDependencies viewportSizer;
    public final ItemList3 clickHandler;
    public final Environment2 panelFactory;
    public final ModelWrapper navigationLogger;
    public final PlaybackQueueManager2 playerRouter;
    public final StartPageController themeProvider;

    /**
     * Two separate flag sources, stored in the same order they are passed to the constructor.
     */
    public final ExperimentFlags flagsPrimary;
    public final ExperimentFlags flagsSecondary;

    /**
     * These four fields are not final and start out null; nothing in this class assigns them.
     */
    public RecyclerViewSectionListController panelAdapter;
    public RecyclerView recyclerView;
    public Disposable subscription;
    public SwipeRefreshPresenter swipeState;

    public PanelDependencies(
            Activity activity,
            PresenterDependencies viewportSizer,
            TypographyStyler eventLogger,
            ValueHolder7 fragmentManager,
            Observable presenceStream,
            ItemList3 clickHandler,
            Environment2 factory,
            ModelWrapper navigationLogger,
            PlaybackQueueManager2 playerRouter,
            StartPageController themeProvider,
            ExperimentFlags flagsPrimary,
            ExperimentFlags flagsSecondary
    ) {
        this.activity = activity;
        this.viewportSizer = viewportSizer;
        this.eventLogger = eventLogger;
        this.fragmentManager = fragmentManager;
        this.presenceStream = presenceStream;
        this.clickHandler = clickHandler;
        // The constructor's factory parameter is stored here as panelFactory.
        this.panelFactory = factory;
        this.navigationLogger = navigationLogger;
        this.playerRouter = playerRouter;
        this.themeProvider = themeProvider;
        this.flagsPrimary = flagsPrimary;
        this.flagsSecondary = flagsSecondary;
    }
}
