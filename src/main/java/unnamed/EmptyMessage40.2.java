package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessage40 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyMessage40 DEFAULT_INSTANCE;

    static {
        EmptyMessage40 emptyMessage40 = new EmptyMessage40();
        DEFAULT_INSTANCE = emptyMessage40;
        GeneratedMessageLite.registerDefaultInstance(EmptyMessage40.class, emptyMessage40);
    }

    private EmptyMessage40() {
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
            return new EmptyMessage40();
        }
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\0", null);
    }
}
