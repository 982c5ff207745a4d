/*
 * Base presenter for a swipeable live chat container. It holds the render context, the current
 * item renderer and sessionId, and pushes visibility changes to an observer taken from the input
 * panel controller. Refresh start drops the renderer, clears the session and hides the container,
 * while pause only hides it. start shows the container again unless a view tag says otherwise, and
 * the poll manager listener is told both on start and on clearing.
 */
package unnamed;
import io.reactivex.Observer;

import android.view.View;

import com.google.android.libraries.youtube.livechat.ui.view.LiveChatSwipeableContainerLayout;

public abstract class SwipeableContainerPresenter implements LiveChatPresenterView, ScheduledTask {
    public final ImpressionLogger interactionLogger;
    public final InteractionLogger2 dataHolder;
    public String sessionId;
    public final ItemData renderContext;
    public final TaskScheduler2 visibilityController;
    public final ComponentRegistry eventRegistry;
    public LiveChatPollManager listener;
    public final ModelConverter commandRouter;
    protected final View containerView;
    public final Observer visibilityState;
    public ItemRenderer renderer;

    public SwipeableContainerPresenter(ModelConverter modelConverter, ComponentRegistry componentRegistry, ImpressionLogger impressionLogger, InteractionLogger2 interactionLogger2, TaskScheduler2 visibilityController, InputPanelController settingsProvider, View view) {
        this.renderContext = new ItemData();
        this.commandRouter = modelConverter;
        this.eventRegistry = componentRegistry;
        this.interactionLogger = impressionLogger;
        this.dataHolder = interactionLogger2;
        this.visibilityController = visibilityController;
        this.containerView = view;

        // SessionStateMessage is registered with the component registry here, before any bind.
        componentRegistry.bindClass(SessionStateMessage.class);
        this.visibilityState = (Observer) settingsProvider.stack;
    }

    protected abstract LiveChatSwipeableContainerLayout getSwipeableContainer();

    @Override
    public final int getPriority() {
        return 0;
    }

    @Override
    public final void onCommand(CommandProto commandProto) {
    }

    @Override
    public final void onRefreshStarted() {
        // Hides and empties the container first, which also pushes false to visibilityState.
        if (getSwipeableContainer() != null) {
            onRefreshEnded();
        }

        ItemRenderer binder = renderer;
        // The old binder is handed the registry's adapter and then dropped, so it is not reused.
        if (binder != null) {
            binder.setAdapter((ItemAdapter) eventRegistry.get());
            renderer = null;
        }

        visibilityState.onNext(false);
        sessionId = null;
    }

    @Override
    public void bind(PanelRenderer renderer) {
        throw null;
    }

    @Override
    public final void onRefreshEnded() {
        // Pushes false even when the container was already empty or hidden.
        hideContainer(true);
        visibilityState.onNext(false);
    }

    private final void hideContainer(boolean logImpression) {
        // An empty container, or one already hidden on pause, is left as is. Only logImpression
        // true empties it and drops the visibility task; pause keeps the content for start.
        if ((logImpression || getSwipeableContainer().getVisibility() != View.GONE) && (getSwipeableContainer().getChildCount() != 0)) {
            getSwipeableContainer().setVisibility(View.GONE);

            if (logImpression) {
                getSwipeableContainer().removeAllViews();
                visibilityController.removeTask(this);
                LiveChatPollManager pollManager = listener;
                if (pollManager != null) {
                    pollManager.notifyPollStarted();
                }
            }
        }
    }

    @Override
    public final void onShown() {
    }

    @Override
    public final void start() {
        View container = getSwipeableContainer();
        // A Boolean true in this tag keeps the container hidden; a missing tag or false shows it.
        Object tag = container.getTag(2131429106);

        if (tag != null && ((Boolean) tag).booleanValue()) {
        } else {
            container.setVisibility(View.VISIBLE);
        }

        // Showing notifies the listener through notifyPollEnded, while clearing in hideContainer
        // calls notifyPollStarted.
        LiveChatPollManager pollManager = listener;
        if (pollManager != null) {
            pollManager.notifyPollEnded();
        }
    }

    @Override
    public final void setListener(LiveChatPollManager pollManager) {
        listener = pollManager;
    }

    @Override
    public final void pause() {
        hideContainer(false);
    }
}
