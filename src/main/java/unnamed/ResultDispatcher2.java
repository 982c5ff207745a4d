/*
 * Serves two owners chosen by caseId: 0 means the owner is an AdPlaybackHandler and the source is
 * the CommandSet itself, while any other value means the owner is a ResponseCallback3 and the
 * command set is read from the AdBreakResponse's statusInfo, using default instances for missing
 * parts. onSuccess dispatches the tertiary command, onError the quaternary one, and onComplete
 * reports the same resource id unless bit 4 of b is set, then dispatches the secondary command. A
 * caseId that does not match the owner and source types throws ClassCastException.
 */
package unnamed;

import com.google.protobuf.MessageLite;

public final class ResultDispatcher2 implements ResultCallback20 {
    private final int caseId;
    final MessageLite source;
    final Object owner;

    public ResultDispatcher2(Object owner, MessageLite source, int caseId) {
        this.caseId = caseId;
        this.source = source;
        this.owner = owner;
    }

    @Override
    public final void onSuccess() {
        int id = this.caseId;
        MessageLite message = this.source;
        // Nonzero cases route to the registry of the ResponseCallback3's AdPingHandler.
        if (id != 0) {
            StatusInfo statusInfo = ((AdBreakResponse) message).statusInfo;
            CommandSet commandSet = (statusInfo == null ? StatusInfo.DEFAULT_INSTANCE : statusInfo).commandSet;
            CommandSet resolved = commandSet == null ? CommandSet.DEFAULT_INSTANCE : commandSet;
            ElementsUtils.dispatchTertiaryCommand(((ResponseCallback3) this.owner).owner.adSlotRegistry, resolved);
        } else {
            ElementsUtils.dispatchTertiaryCommand(((AdPlaybackHandler) this.owner).adEventBus, (CommandSet) message);
        }

    }

    @Override
    public final void onError() {
        int id = this.caseId;
        MessageLite message = this.source;
        if (id != 0) {
            StatusInfo statusInfo = ((AdBreakResponse) message).statusInfo;
            CommandSet commandSet = (statusInfo == null ? StatusInfo.DEFAULT_INSTANCE : statusInfo).commandSet;
            CommandSet resolved = commandSet == null ? CommandSet.DEFAULT_INSTANCE : commandSet;
            ElementsUtils.dispatchQuaternaryCommand(((ResponseCallback3) this.owner).owner.adSlotRegistry, resolved);
        } else {
            ElementsUtils.dispatchQuaternaryCommand(((AdPlaybackHandler) this.owner).adEventBus, (CommandSet) message);
        }

    }

    @Override
    public final void onComplete() {
        int id = this.caseId;
        MessageLite message = this.source;
        if (id != 0) {
            AdBreakResponse adBreakResponse = (AdBreakResponse) message;
            StatusInfo statusInfo = adBreakResponse.statusInfo;
            CommandSet commandSet = (statusInfo == null ? StatusInfo.DEFAULT_INSTANCE : statusInfo).commandSet;
            // Case 1 logs the resource id through dialogHost, while case 0 goes through
            // completeWithDialog, which shows it as a toast; bit 4 suppresses either.
            if (((commandSet == null ? CommandSet.DEFAULT_INSTANCE : commandSet).b & 4) == 0) {
                ((ResponseCallback3) this.owner).owner.dialogHost.logErrorCode(2132019056);
            }

            Object callback = this.owner;
            StatusInfo statusInfo2 = adBreakResponse.statusInfo;
            CommandSet commandSet2 = (statusInfo2 == null ? StatusInfo.DEFAULT_INSTANCE : statusInfo2).commandSet;
            CommandSet resolved = commandSet2 == null ? CommandSet.DEFAULT_INSTANCE : commandSet2;
            ElementsUtils.dispatchSecondaryCommand(((ResponseCallback3) callback).owner.adSlotRegistry, resolved);
        } else {
            ((AdPlaybackHandler) this.owner).completeWithDialog((CommandSet) message);
        }

    }
}
