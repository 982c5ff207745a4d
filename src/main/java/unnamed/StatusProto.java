/*
 * Defines a protobuf-lite status message with an int code and a text message. The code is stored
 * raw. STATUS_CODE_VERIFIER checks it during parsing, and getCode maps it through
 * EnumNumberHelpers.remapIndex10, falling back to 1 when the mapping yields 0.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class StatusProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int CODE_FIELD_NUMBER;
    public static final int MESSAGE_FIELD_NUMBER = 2;
    private static volatile Parser PARSER;
    public static final StatusProto DEFAULT_INSTANCE;
    public int bitField0_;
    public int code_;
    public String message_ = "";

    static {
        // Because CODE_FIELD_NUMBER is assigned in this block rather than by an initializer, it is
        // not a compile-time constant. Other classes that read it trigger this class's
        // initialization instead of inlining the value.
        StatusProto statusProto = new StatusProto();
        DEFAULT_INSTANCE = statusProto;
        GeneratedMessageLite.registerDefaultInstance(StatusProto.class, statusProto);
        CODE_FIELD_NUMBER = 1;
    }

    private StatusProto() {
    }

    public static GeneratedMessageLite.Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    // Runtime dispatch: 0 initialized flag, 2 message info, 3 new instance, 4 builder, 5 default instance.
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoked, Object arg0, Object arg1) {
        int i = invoked.ordinal() + 1;
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // STATUS_CODE_VERIFIER follows code_ so the runtime checks that field's values. It
                // accepts exactly the values for which remapIndex10 is nonzero.
                Object[] objArr = {"bitField0_", "code_", EnumVerifier.STATUS_CODE_VERIFIER, "message_"};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new StatusProto();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                throw null;
        }
    }

    public final int getCode() {
        int i;
        // Uses the same remapIndex10 test as STATUS_CODE_VERIFIER. A nonzero result is returned as
        // it is, while a zero result, as for any value the verifier rejects, becomes 1.
        int remapIndex10 = EnumNumberHelpers.remapIndex10(this.code_);
        if (remapIndex10 != 0) {
            i = remapIndex10;
            return i;
        }
        i = 1;
        return i;
    }
}
