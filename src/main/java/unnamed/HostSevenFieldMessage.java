package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class HostSevenFieldMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private int b;
    private ExtensionContainer c;
    private ExtensionContainer d;
    private ExtensionContainer e;
    private ExtensionContainer f;
    private ExtensionContainer g;
    private PairMessage4 h;
    private byte memoizedIsInitialized = 2;

    private HostSevenFieldMessage() {
        emptyProtobufList();
        emptyProtobufList();
    }

    public static final HostSevenFieldMessage DEFAULT_INSTANCE;

    static {
        HostSevenFieldMessage sevenFieldMessage = new HostSevenFieldMessage();
        DEFAULT_INSTANCE = sevenFieldMessage;
        GeneratedMessageLite.registerDefaultInstance(HostSevenFieldMessage.class, sevenFieldMessage);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg, Object unusedArg) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objects = {"b", "c", "d", "e", "f", "g", "h"};
                String info = "\u0001\u0006\u0000\u0001\u0006\r\u0006\u0000\u0000\u0006\u0006\u1409\u0005\u0007\u1409\u0006\b\u1409\u0007\u000b\u1409\b\f\u1409\t\r\u1409\n";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                return new HostSevenFieldMessage();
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
