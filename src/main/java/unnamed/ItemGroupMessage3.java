package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemGroupMessage3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ItemGroupMessage3 defaultInstance;
    private int b;
    private ExtensionHostMessage c;
    private ExtensionHostMessage d;
    private ExtensionHostMessage e;
    private ExtensionHostMessage f;
    private CommandProto g;
    private byte memoizedInitialized = 2;

    static {
        ItemGroupMessage3 itemGroupMessage = new ItemGroupMessage3();
        defaultInstance = itemGroupMessage;
        registerDefaultInstance(ItemGroupMessage3.class, itemGroupMessage);
    }

    private ItemGroupMessage3() {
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
                Object[] objArr = {"b", "c", "d", "e", "f", "g"};
                return newMessageInfo(defaultInstance, "\u0004\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0005\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003\u0005\u1409\u0004", objArr);
            case 3:
                return new ItemGroupMessage3();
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
