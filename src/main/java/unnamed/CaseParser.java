/*
 * Turns raw flag bytes into a parsed message, choosing the message type by the case id fixed at
 * construction. Ids 0 to 3, 6 to 8 and 10 parse into a specific generated protobuf type through
 * MessageAccess.parseFrom with that type's default instance. The other ids, including any outside
 * 0 to 14, go to ProtoUtils.parseRequest. A protobuf parse failure comes out as
 * IllegalArgumentException.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;

public final class CaseParser implements ValueParser {
    /**
     * Fixed per instance. For example, PrimesLogFlags builds CaseParser(15), which falls through
     * to the default branch.
     */
    private final int caseId;

    public CaseParser(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object apply(Object input) {
        try {
        Object parsed;
        switch (caseId) {
            case 0:
                // Input must be a byte array. Any other type fails the cast with
                // ClassCastException, which the catch below does not wrap.
                parsed = (IntListMessage) MessageAccess.parseFrom(IntListMessage.DEFAULT_INSTANCE, (byte[]) input);
                break;
            case 1:
                parsed = (ClientConfigProto) MessageAccess.parseFrom(ClientConfigProto.DEFAULT_INSTANCE, (byte[]) input);
                break;
            case 2:
                parsed = (PackageConfigProto) MessageAccess.parseFrom(PackageConfigProto.DEFAULT_INSTANCE, (byte[]) input);
                break;
            case 3:
                parsed = (FeatureConfigProto) MessageAccess.parseFrom(FeatureConfigProto.DEFAULT_INSTANCE, (byte[]) input);
                break;
            case 4:
                // Ids routed to ProtoUtils.parseRequest pass the input as is, without the
                // byte-array cast.
                parsed = ProtoUtils.parseRequest(input);
                break;
            case 5:
                parsed = ProtoUtils.parseRequest(input);
                break;
            case 6:
                parsed = (SyncConfigProto) MessageAccess.parseFrom(SyncConfigProto.DEFAULT_INSTANCE, (byte[]) input);
                break;
            case 7:
                parsed = (PolicyConfigProto) MessageAccess.parseFrom(PolicyConfigProto.DEFAULT_INSTANCE, (byte[]) input);
                break;
            case 8:
                parsed = (SettingsConfigProto) MessageAccess.parseFrom(SettingsConfigProto.DEFAULT_INSTANCE, (byte[]) input);
                break;
            case 9:
                parsed = ProtoUtils.parseRequest(input);
                break;
            case 10:
                parsed = (ScheduleConfigProto) MessageAccess.parseFrom(ScheduleConfigProto.DEFAULT_INSTANCE, (byte[]) input);
                break;
            case 11:
                parsed = ProtoUtils.parseRequest(input);
                break;
            case 12:
                parsed = ProtoUtils.parseRequest(input);
                break;
            case 13:
                parsed = ProtoUtils.parseRequest(input);
                break;
            case 14:
                parsed = ProtoUtils.parseRequest(input);
                break;
            default:
                parsed = ProtoUtils.parseRequest(input);
                break;
        }
        return parsed;
        } catch (InvalidProtocolBufferException e) {
            // The checked parse exception leaves as IllegalArgumentException, with the original as
            // its cause.
            throw new IllegalArgumentException(e);
        }
    }
}
