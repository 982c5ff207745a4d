package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class EmptyMessage50 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyMessage50 DEFAULT_INSTANCE;

    static {
        EmptyMessage50 emptyMessage40 = new EmptyMessage50();
        DEFAULT_INSTANCE = emptyMessage40;
        GeneratedMessageLite.registerDefaultInstance(EmptyMessage50.class, emptyMessage40);
    }

    private EmptyMessage50() {
        ByteString byteString = ByteString.EMPTY;
    }

    // Ordinals: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser.
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        if (methodToInvoke.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = methodToInvoke.ordinal();
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal == 4) {
                    return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                }
                if (ordinal == 5) {
                    return DEFAULT_INSTANCE;
                }
                if (ordinal != 6) {
                    return null;
                }
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            return new EmptyMessage50();
        }
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\0", null);
    }
}
