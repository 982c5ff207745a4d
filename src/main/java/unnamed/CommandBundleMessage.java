package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CommandBundleMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final CommandBundleMessage DEFAULT_INSTANCE = new CommandBundleMessage();

    private int b;
    private CommandProto c;
    private NestedMessage d;
    private DualListMessage e;
    private DualListMessage f;
    private DualListMessage g;

    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(CommandBundleMessage.class, DEFAULT_INSTANCE);
    }

    private CommandBundleMessage() {
        emptyProtobufList();
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object schema, Object args) {
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) ((schema == null) ? 0 : 1);
                return null;
            case 2: {
                Object[] objects = {"b", "c", "e", "f", "d", "g"};
                return newMessageInfo(DEFAULT_INSTANCE, 
                                      "\u0001\u0005\0\u0001\u0001\t\u0005\0\0\u0005\u0001\u1409\0\u0003\u1409\u0004\u0006\u1409\u0005\u0007\u1409\u0001\t\u1409\u0006", objects);
            }
            case 3: return new CommandBundleMessage();
            case 4: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5: return DEFAULT_INSTANCE;
            case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

}
