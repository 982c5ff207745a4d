/*
 * Turns a DialogMessage response into UI. A FormDialogRenderer payload opens a dialog from the
 * injected factory, and a FormDialogData payload goes to FormDialogs.show. With neither payload,
 * flag bit 2 selects a plain alert showing the message text with clickable links. Attached items
 * are then routed through the command router, and errors go to the navigator.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;
import javax.inject.Provider;

public final class MessageResponseHandler implements ResponseCallback {

  private final Object self;
  private final Context context;
  private final CommandRouter2 eventLogger;
  private final ElementLogger2 navigator;
  private final Provider dialogFactory;
  private final UiConfig errorHandler;
  private final UiConfig retryHandler;

  public MessageResponseHandler(Context context, CommandRouter2 eventLogger,
      ElementLogger2 navigator, Provider dialogFactory, UiConfig errorHandler,
      UiConfig retryHandler) {
    this.context = context;
    this.eventLogger = eventLogger;
    this.navigator = navigator;
    this.dialogFactory = dialogFactory;
    this.errorHandler = errorHandler;
    this.retryHandler = retryHandler;
    // self is passed to the dialog factory and to FormDialogs, so both receive this same handler.
    this.self = this;
  }

  @Override
  public void onResponse(Object data) {
    if (!(data instanceof DialogMessage)) return;
    DialogMessage message = (DialogMessage) data;

    FormDialogRenderer multiselect;
    ChoiceRecord extra = (message.extra != null ? message.extra : ChoiceRecord.DEFAULT_INSTANCE);
    // Only the tag that identifies a FormDialogRenderer payload opens the multiselect dialog; a
    // missing extra falls back to the default instance before its tag is read.
    if (extra.tag == 171313147) {
      extra = (message.extra != null ? message.extra : ChoiceRecord.DEFAULT_INSTANCE);
      multiselect = (extra.tag == 171313147) ? (FormDialogRenderer) extra.value
          : FormDialogRenderer.DEFAULT_INSTANCE;
    } else {
      multiselect = null;
    }
    if (multiselect != null) {
      ((MultiselectOption) dialogFactory.get()).show(multiselect, self);
    }

    FormDialogData dialogFormExtension;
    extra = (message.extra != null ? message.extra : ChoiceRecord.DEFAULT_INSTANCE);
    // This is the same check for a FormDialogData payload. Both checks read the same tag, so at
    // most one of the two dialogs is shown.
    if (extra.tag == 85374086) {
      extra = (message.extra != null ? message.extra : ChoiceRecord.DEFAULT_INSTANCE);
      dialogFormExtension = (extra.tag == 85374086) ? (FormDialogData) extra.value :
          FormDialogData.DEFAULT_INSTANCE;
    } else {
      dialogFormExtension = null;
    }
    if (dialogFormExtension != null) {
      FormDialogs.show(context, dialogFormExtension, eventLogger, errorHandler, self, retryHandler);
    }

    // Plain message dialog only when no other dialog type was shown
    if (multiselect == null && dialogFormExtension == null &&
        (message.flags & 2) != 0) {
      AlertDialog alertDialog = new AlertDialog.Builder(context).setCancelable(true).setMessage(
          CommandSpans.createSpanned(context, (message.ref != null) ? message.ref :
              FormattedText.DEFAULT_INSTANCE, eventLogger,
          true)).setPositiveButton(2132018926, null).create();

      // An AlertDialog creates its message view on show, so the movement method must be set
      // afterwards; LinkMovementMethod makes the command spans clickable.
      alertDialog.show();
      ((TextView) alertDialog.findViewById(android.R.id.message)).setMovementMethod(
          LinkMovementMethod.getInstance());
    }

    // Items are routed whichever dialog, if any, was shown.
    if (message.items.size() > 0) {
      eventLogger.routeAll(message.items, null);
    }
  }

  @Override
  public void onErrorResponse(ChunkError errorCode) {
    navigator.showError(errorCode);
  }

  @Override
  public void onComplete() {
  }
}
