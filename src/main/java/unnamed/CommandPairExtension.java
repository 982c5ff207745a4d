package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class CommandPairExtension extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CommandPairExtension DEFAULT_INSTANCE;
    public static final GeneratedMessageLite.GeneratedExtension fontSizeExtension;
    private int c;
    private CommandProto d;
    private CommandProto e;
    private byte memoizedIsInitialized;

    private CommandPairExtension() {
        this.memoizedIsInitialized = 2;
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
            return newMessageInfo(CommandPairExtension.DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\b\t\u0002\0\0\u0002\b\u1409\u0003\t\u1409\u0004", new Object[]{"c", "d", "e"});
        }
        case 3: {
            return new CommandPairExtension();
        }
        case 4: {
            return new GeneratedMessageLite.Builder(CommandPairExtension.DEFAULT_INSTANCE) {};
        }
        case 5: {
            return CommandPairExtension.DEFAULT_INSTANCE;
        }
        case 6: {
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        }

        return null;
    }

    static {
        DEFAULT_INSTANCE = new CommandPairExtension();
        GeneratedMessageLite.registerDefaultInstance(CommandPairExtension.class, DEFAULT_INSTANCE);
        fontSizeExtension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, CommandPairExtension.DEFAULT_INSTANCE, CommandPairExtension.DEFAULT_INSTANCE, null, 119886855, WireFormat.FieldType.MESSAGE, CommandPairExtension.class);
    }
}
