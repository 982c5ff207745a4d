package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ExtensionHostItemPairMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ExtensionHostItemPairMessage defaultInstance;
    private int b;
    private ExtensionHostMessage c;
    private ExtensionHostMessage d;
    private CommandProto e;
    private byte memoizedInitialized = 2;

    static {
        ExtensionHostItemPairMessage itemPairMessage = new ExtensionHostItemPairMessage();
        defaultInstance = itemPairMessage;
        registerDefaultInstance(ExtensionHostItemPairMessage.class, itemPairMessage);
    }

    private ExtensionHostItemPairMessage() {
        emptyProtobufList();
        emptyProtobufList();
    }

    @Override // unnamed.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        byte initialized;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedInitialized);
            case 1:
                if (arg0 == null) {
                    initialized = 0;
                } else {
                    initialized = 1;
                }
                this.memoizedInitialized = initialized;
                return null;
            case 2:
                Object[] objArr = {"b", "c", "d", "e"};
                return newMessageInfo(defaultInstance, "\u0004\u0003\u0000\u0001\u0002\u0004\u0003\u0000\u0000\u0003\u0002\u1409\u0000\u0003\u1409\u0001\u0004\u1409\u0002", objArr);
            case 3:
                return new ExtensionHostItemPairMessage();
            case 4:
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }
}
