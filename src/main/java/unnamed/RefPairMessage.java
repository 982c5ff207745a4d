package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class RefPairMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final RefPairMessage DEFAULT_INSTANCE = new RefPairMessage();
    private int b;
    private ReferenceData c;
    private ExtensionContainer d;
    private ExtensionContainer e;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(RefPairMessage.class, DEFAULT_INSTANCE);
    }

    private RefPairMessage() {
        ByteString unused = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = (arg1 == null) ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objects = {"b", "c", "d", "e"};
                String info = "\u0001\u0003\u0000\u0001\u0001\t\u0003\u0000\u0000\u0003\u0001\u1409" +
                    "\u0000\b\u1409\b\t\u1409\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                return new RefPairMessage();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
