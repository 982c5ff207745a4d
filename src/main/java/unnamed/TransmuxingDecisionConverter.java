/*
 * Converts a TransmuxingMessage into a DecisionMessage. It maps two integer fields, decisionA and
 * decisionB, to MediaEngineTransmuxingDecision values and passes each through
 * StringRegistry.stringFactory. The number of each resulting TransmuxingDecisionProto is stored in
 * droppedCount or queuedCount, each only when its presence bit (1 or 2) is set.
 */
package unnamed;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

class TransmuxingDecisionConverter extends BaseConverter {
    @Override
    protected final Object convert(Object o) {
        TransmuxingMessage td = (TransmuxingMessage) o;
        GeneratedMessageLite.Builder decisionBuilder = DecisionMessage.DEFAULT_INSTANCE.newBuilderForType();
        if ((td.bits & 1) != 0) {
            MessageConverter stringRegistry = StringRegistry.stringFactory;
            // forNumber returns null for a number outside the enum, and such values become
            // MEDIA_ENGINE_TRANSMUXING_DECISION_UNSPECIFIED. For example, an unknown decisionA of
            // 99 ends up stored as the unspecified value's converted number.
            MediaEngineTransmuxingDecision decision = MediaEngineTransmuxingDecision.forNumber(td.decisionA);
            TransmuxingDecisionProto dp = (TransmuxingDecisionProto) stringRegistry.apply(
                    decision == null ? MediaEngineTransmuxingDecision.MEDIA_ENGINE_TRANSMUXING_DECISION_UNSPECIFIED : decision);
            BuilderAccess.copyOnWrite(decisionBuilder);
            DecisionMessage m = (DecisionMessage) BuilderAccess.instance(decisionBuilder);
            // The converted proto's number is stored, not the enum itself, and bit 1 marks
            // droppedCount present.
            m.droppedCount = dp.number;
            m.bitField0 = m.bitField0 | 1;
        }
        if ((td.bits & 2) != 0) {
            MessageConverter stringRegistry = StringRegistry.stringFactory;
            MediaEngineTransmuxingDecision decisionB = MediaEngineTransmuxingDecision.forNumber(td.decisionB);
            TransmuxingDecisionProto dpb = (TransmuxingDecisionProto) stringRegistry.apply(
                    decisionB == null ? MediaEngineTransmuxingDecision.MEDIA_ENGINE_TRANSMUXING_DECISION_UNSPECIFIED : decisionB);
            BuilderAccess.copyOnWrite(decisionBuilder);
            DecisionMessage m = (DecisionMessage) BuilderAccess.instance(decisionBuilder);
            // decisionB follows the same path as decisionA but lands in queuedCount under bit 2.
            m.queuedCount = dpb.number;
            m.bitField0 = m.bitField0 | 2;
        }
        return (DecisionMessage) decisionBuilder.build();
    }

    public TransmuxingDecisionConverter() {
        super(0);
    }
}
