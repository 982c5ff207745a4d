/*
 * Parses raw flag bytes into a generated protobuf message chosen by the case id given at
 * construction. Parse failures surface as IllegalArgumentException.
 */
package unnamed;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;

public final class ProtoParser implements ValueParser {
    private final int caseId;

    public ProtoParser(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object apply(Object input) {
        try {
        int id = caseId;
        // The nested tests check 0, 1, 2 and 3 in turn. 0 gives LargeMessageProto, 1 gives
        // IdListMessage and 2 gives PackageListProto. Id 3 or any other id, such as 4 from
        // PrimesUploadFlags, gives PrimesConfigProto.
        return id != 0
                ? id != 1
                ? id != 2
                ? id != 3 ? MessageAccess.parseFrom(PrimesConfigProto.DEFAULT_INSTANCE, (byte[]) input) : MessageAccess.parseFrom(PrimesConfigProto.DEFAULT_INSTANCE, (byte[]) input)
                : MessageAccess.parseFrom(PackageListProto.DEFAULT_INSTANCE, (byte[]) input) : MessageAccess.parseFrom(IdListMessage.DEFAULT_INSTANCE, (byte[]) input)
                : MessageAccess.parseFrom(LargeMessageProto.DEFAULT_INSTANCE, (byte[]) input);
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
