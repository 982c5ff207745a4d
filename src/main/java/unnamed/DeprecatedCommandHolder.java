package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

@Deprecated
public final class DeprecatedCommandHolder extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DeprecatedCommandHolder DEFAULT_INSTANCE = new DeprecatedCommandHolder();
    // Field names are referenced by the message info below.
    private int b;                      // presence bits
    private RecordValue c;              // field 1
    private RecordValue d;              // field 2
    private CommandProto e; // field 5
    private byte memoizedIsInitialized = 2;

    private DeprecatedCommandHolder() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        byte b = 1;
        byte b2 = 0;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                if (obj == null) {
                    b = b2;
                }
                this.memoizedIsInitialized = b;
                return null;
            case 2:
                Object[] objArr = new Object[]{"b", "c", "d", "e"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0005\u0003\u0000\u0000\u0003\u0001\u1409\u0000\u0002\u1409\u0001\u0005\u1409\u0005", objArr);
            case 3:
                return new DeprecatedCommandHolder();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(DeprecatedCommandHolder.class, DEFAULT_INSTANCE);
    }
}
