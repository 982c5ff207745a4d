/*
 * Fills an Android Intent from a notification action proto, with the constructor's case id
 * choosing what is written: case 0 stores the opt-out dialog command as serialized bytes under a
 * fixed extra name, and any other value stores the secondary command and extra data through
 * SpanUtils. Missing proto fields are replaced by default instances instead of being skipped.
 */
package unnamed;

import android.content.Intent;

/**
 * {@link PairConsumer} which populates the intent with command
 * extras.
 */
public final class CommandIntentPopulator implements PairConsumer {
  private final int caseId;

  public CommandIntentPopulator(int caseId) {
    this.caseId = caseId;
  }

  @Override
  public final void populateIntent(Object o, Object o2) {
    switch (this.caseId) {
      case 0:
      {
        NotificationActionProto opt = (NotificationActionProto) o;
        Intent intent = (Intent) o2;
        ActionPayload actionPayload = opt.optOutDialogCommand == null ? CommandProto.DEFAULT_INSTANCE : opt.optOutDialogCommand;
        if (actionPayload != null) {
          intent.putExtra("notification_opt_out_dialog_command", actionPayload.toByteArray());
        }
      }
        break;
      // Every case id other than 0, including negative ones, takes this branch.
      default:
        NotificationActionProto payload = (NotificationActionProto) o;
        SpanUtils.putCommand((Intent) o2, payload.secondaryCommand != null ? payload.secondaryCommand : CommandProto.DEFAULT_INSTANCE);
        SpanUtils.putExtraData((Intent) o2, payload.extraData == null ? ExtraDataProto.DEFAULT_INSTANCE : payload.extraData);
    }
  }
}
