/*
 * Bridges dialog events to actions in one of two modes chosen by kind. With kind 0 it holds an
 * InteractionPresenter, a follow-up Runnable and a CompletionFlag: it logs clicks on accept and
 * decline, runs the Runnable as a coroutine on decline, and on dismissal detaches the flag and
 * removes the three visual elements. With any other kind, only dismissal acts: it routes a list
 * and a map through a CommandRouter2 taken from an EndpointCommandHandler. The three Object fields
 * hold different types depending on the constructor, so the casts only hold when kind matches the
 * constructor that was used.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import java.util.List;
import java.util.Map;

public final class ActionCallback4 implements ConfirmDialogListener {

    // 0：确认对话框的回调；其他值：转交给 CommandRouter2
    private final int kind;
    /**
     * Untyped slots whose meaning depends on the constructor: presenter/list in owner,
     * runnable/map in payload, flag/handler in state.
     */
    final Object owner;
    final Object payload;
    final Object state;

    /**
     * Shape for the confirm-dialog mode; SettingsLinkCoroutine builds it with kind 0, and the flag
     * is read on dismissal to decide whether to log an accept.
     */
    public ActionCallback4(InteractionPresenter interactionPresenter,
                           Runnable followUpAction,
                           CompletionFlag completionFlag,
                           int kind) {
        this.kind = kind;
        this.owner = interactionPresenter;
        this.payload = followUpAction;
        this.state = completionFlag;
    }

    /**
     * Shape for the routing mode; kind must be non-zero so that onDismissed reads owner and
     * payload as the list and map, and state as the handler.
     */
    public ActionCallback4(EndpointCommandHandler endpointCommandHandler,
                           List list,
                           Map map,
                           int kind) {
        this.kind = kind;
        this.owner = list;
        this.payload = map;
        this.state = endpointCommandHandler;
    }

    @Override
    public final void onAccept() {
        // In routing mode accept does nothing; only the dialog mode logs the accepted element.
        if (this.kind != 0) return;
        InteractionPresenter interactionPresenter = (InteractionPresenter) this.owner;
        interactionPresenter.logClick(InteractionPresenter.acceptedEvent);
    }

    @Override
    public final void onDecline() {
        if (this.kind != 0) {
            return;
        }
        InteractionPresenter interactionPresenter = (InteractionPresenter) this.owner;
        VisualElementWrapper veType = InteractionPresenter.shownEvent;
        interactionPresenter.logClick(veType);
        // After logging the shown element, the follow-up Runnable runs in a coroutine launched on
        // the presenter's scope with its coroutineContext, so decline returns without waiting for
        // it.
        CoroutineWrapper coroutine = new CoroutineWrapper((Runnable) this.payload, null, 0);
        CoroutineContext coroutineContext = interactionPresenter.coroutineContext;
        BuildersKt.launch(interactionPresenter.coroutineScope, coroutineContext, CoroutineStart.DEFAULT, coroutine);
    }

    @Override
    public final void onDismissed(boolean z) {
        if (this.kind != 0) {
            // The router is fetched from the handler's provider at dismissal time, not at
            // construction, and gets the stored list and map together.
            CommandRouter2 router = (CommandRouter2) ((EndpointCommandHandler) this.state).accountProvider.get();
            router.routeAll((List) this.owner, (Map) this.payload);
            return;
        }
        InteractionPresenter interactionPresenter = (InteractionPresenter) this.owner;
        // Detaches the CompletionFlag that SettingsLinkCoroutine registered under the same empty
        // key before the dialog was shown.
        interactionPresenter.eventLogger.removeListener((DialogStateListener) this.state, "");
        // An accept click is logged here only when z is true and the flag has not been marked
        // done.
        if (z && !((CompletionFlag) this.state).done) {
            interactionPresenter.logClick(InteractionPresenter.acceptedEvent);
        }
        LayersInteractionLoggerProvider loggerProvider = interactionPresenter.visualElements;
        LayersInteractionLogger logger = loggerProvider.getLayersInteractionLogger();
        // Removes the three elements that SettingsLinkCoroutine added after showing the dialog, so
        // they do not stay on the logger after it closes.
        logger.removeVisualElement(InteractionPresenter.shownEvent, null);
        logger.removeVisualElement(InteractionPresenter.acceptedEvent, null);
        logger.removeVisualElement(InteractionPresenter.settingsLinkEvent, null);
    }
}
