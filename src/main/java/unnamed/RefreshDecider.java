/*
 * Decides what the action queue should do with an entry: keep it, dequeue it or mark it
 * contingent.
 */
package unnamed;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class RefreshDecider implements ActionFollowUp
{
    public final int expectedTriggerType;

    public RefreshDecider(final int expectedTriggerType) {
        this.expectedTriggerType = expectedTriggerType;
    }

    @Override
    public final QueueDecision decideAction(final QueueEntry queueEntry) {
        final ActionItem action = queueEntry.action;
        ExtendableProto metadata;
        // A missing payload falls back to the default metadata, so the extension check below still
        // runs.
        if ((metadata = action.payload) == null) {
            metadata = ActionMetadata.defaultInstance;
        }
        final GeneratedMessageLite.GeneratedExtension checkIsLite = ExtensionAccess.checkIsLite(ActionExtensions.keepExtension);
        ExtensionAccess.verifyExtensionContainingType(metadata, checkIsLite);
        final QueueDecision keep = QueueDecision.KEEP;
        // Entries whose metadata carries the keep extension are always kept, whatever their
        // outcome.
        if (ExtensionAccess.hasField(metadata, checkIsLite)) {
            return keep;
        }
        if (!queueEntry.getOutcome().isPresent()) {
            // Without an outcome, an entry becomes CONTINGENT only when its mapped action type is
            // 4 and its trigger type equals the one given at construction.
            if (queueEntry.triggerType == this.expectedTriggerType && EnumNumberHelpers.mapInt9(action.actionType) == 4) {
                return QueueDecision.CONTINGENT;
            }
            return keep;
        }
        // A finished entry is dequeued only when it failed; successful entries stay.
        if (!queueEntry.isSuccessful()) {
            return QueueDecision.DEQUEUE;
        }
        return keep;
    }
}
