/*
 * Handles the result of a command request by showing what the response carries: a multiselect
 * payload, a dialog, and follow-up commands routed through the command router. Nothing is shown
 * once the activity is finishing or destroyed. A toast appears when no dialog was shown and no
 * commands were routed, including when the activity can no longer show UI. Errors go to the
 * message sink, and completion is ignored.
 */
package unnamed;

import android.app.Activity;
import android.view.ContextThemeWrapper;
import javax.inject.Provider;

public final class CommandResponseHandler implements ResponseCallback {
    private final CommandRouter2 commandRouter;
    private final Activity activity;
    private final ElementLogger2 messageSink;
    private final Provider serviceProvider;
    /**
     * Points at this handler and is passed as the listener to the multiselect and dialog
     * presenters.
     */
    private final Object listener;
    private final TransferRegistry tracker;

    public CommandResponseHandler(Activity activity, CommandRouter2 commandRouter, ElementLogger2 messageSink, Provider provider3, TransferRegistry tracker) {
        this.activity = activity;
        this.commandRouter = commandRouter;
        this.messageSink = messageSink;
        this.serviceProvider = provider3;
        this.listener = this;
        this.tracker = tracker;
    }

    @Override
    public final void onResponse(Object response) {
        CommandResponse commandResponse = (CommandResponse) response;
        // A null response is ignored, without a toast.
        if (commandResponse != null) {
            Activity activity = this.activity;
            ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(activity, 2132083487);
            // canShow is true only when the activity is neither finishing nor destroyed.
            boolean isFinishing = activity.isFinishing();
            boolean canShow = !isFinishing;
            if (!isFinishing) {
                canShow = !activity.isDestroyed();
            }
            ChoiceRecord choiceRecord = commandResponse.extra;
            DialogPayload dialogPayload;
            // extra is a tagged record: its value is cast only when the tag equals the expected
            // fixed value, and a null extra falls back to the default record.
            if ((choiceRecord == null ? ChoiceRecord.DEFAULT_INSTANCE : choiceRecord).tag == 171313147) {
                ChoiceRecord choiceRecord2 = commandResponse.extra;
                if (choiceRecord2 == null) {
                    choiceRecord2 = ChoiceRecord.DEFAULT_INSTANCE;
                }
                if (choiceRecord2.tag == 171313147) {
                    dialogPayload = (DialogPayload) choiceRecord2.value;
                } else {
                    dialogPayload = DialogPayload.DEFAULT_INSTANCE;
                }
            } else {
                dialogPayload = null;
            }
            boolean nothingShown;
            // The provider supplies the multiselect presenter; binding the payload counts as
            // showing something.
            if (canShow && dialogPayload != null) {
                ((MultiselectOption) this.serviceProvider.get()).bind(dialogPayload, this.listener);
                nothingShown = false;
            } else {
                nothingShown = true;
            }
            ChoiceRecord choiceRecord3 = commandResponse.extra;
            DialogContent dialogContent;
            if ((choiceRecord3 == null ? ChoiceRecord.DEFAULT_INSTANCE : choiceRecord3).tag == 85374086) {
                if (choiceRecord3 == null) {
                    choiceRecord3 = ChoiceRecord.DEFAULT_INSTANCE;
                }
                if (choiceRecord3.tag == 85374086) {
                    dialogContent = (DialogContent) choiceRecord3.value;
                } else {
                    dialogContent = DialogContent.DEFAULT_INSTANCE;
                }
            } else {
                dialogContent = null;
            }
            // Only one tag can match, so a response yields at most one of the multiselect payload
            // and the dialog content.
            if (canShow && dialogContent != null) {
                DialogPresenter.show(contextThemeWrapper, dialogContent, this.commandRouter, null, this.listener, this.tracker);
                nothingShown = false;
            }
            // Commands are routed whenever UI can be shown, even after a dialog; the toast uses
            // the application context, so it can still appear for a finishing activity.
            if (canShow && commandResponse.items.size() > 0) {
                this.commandRouter.routeAll(commandResponse.items, null);
            } else if (nothingShown) {
                ToastHelper.show(activity.getApplicationContext(), 2132019997, 1);
            }
        }
    }

    @Override
    public final void onErrorResponse(ChunkError error) {
        // Errors are handed to the message sink unchanged.
        this.messageSink.showError(error);
    }

    @Override
    public final void onComplete() {
    }
}
