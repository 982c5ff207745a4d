package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class CommandGroupMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CommandGroupMessage DEFAULT_INSTANCE;
    private int b;
    private NestedProto c;
    private NestedProto d;
    private NestedProto e;
    private NestedProto f;
    private CommandProto g;
    private byte memoizedIsInitialized;

    private CommandGroupMessage() {
        this.memoizedIsInitialized = 2;
        ByteString defaultBytes = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object argument, Object extra) {
        switch(method.ordinal()) {
        case 0: {
            return Byte.valueOf(this.memoizedIsInitialized);
        }
        case 1: {
            this.memoizedIsInitialized = argument == null ? (byte) 0 : (byte) 1;
            return null;
        }
        case 2: {
            return newMessageInfo(CommandGroupMessage.DEFAULT_INSTANCE, "\u0001\u0005\0\u0001\u0003\b\u0005\0\0\u0005\u0003\u1409\u0002\u0004\u1409\u0003\u0006\u1409\u0005\u0007\u1409\u0006\b\u1409\u0007", new Object[]{"b", "c", "d", "e", "f", "g"});
        }
        case 3: {
            return new CommandGroupMessage();
        }
        case 4: {
            return new GeneratedMessageLite.Builder(CommandGroupMessage.DEFAULT_INSTANCE) {};
        }
        case 5: {
            return CommandGroupMessage.DEFAULT_INSTANCE;
        }
        case 6: {
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        }

        return null;
    }

    static {
        DEFAULT_INSTANCE = new CommandGroupMessage();
        GeneratedMessageLite.registerDefaultInstance(CommandGroupMessage.class, DEFAULT_INSTANCE);
    }
}
