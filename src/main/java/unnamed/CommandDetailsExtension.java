package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class CommandDetailsExtension extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CommandDetailsExtension DEFAULT_INSTANCE;
    public static final GeneratedMessageLite.GeneratedExtension liveStatusStateExtension;
    public int c;
    public DetailProto d;
    public ModeMessage e;
    public boolean f;
    public CommandProto g;
    public CommandProto h;
    public boolean j;
    private byte memoizedIsInitialized;
    public String i;

    private CommandDetailsExtension() {
        this.memoizedIsInitialized = 2;
        this.i = "";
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
            return newMessageInfo(CommandDetailsExtension.DEFAULT_INSTANCE, "\u0004\u0007\0\u0001\u0001\u0007\u0007\0\0\u0002\u0001\u1009\0\u0002\u1009\u0001\u0003\u1007\u0002\u0004\u1409\u0004\u0005\u1409\u0005\u0006\u1008\u0006\u0007\u1007\u0007", new Object[]{"c", "d", "e", "f", "g", "h", "i", "j"});
        }
        case 3: {
            return new CommandDetailsExtension();
        }
        case 4: {
            return new GeneratedMessageLite.Builder(CommandDetailsExtension.DEFAULT_INSTANCE) {};
        }
        case 5: {
            return CommandDetailsExtension.DEFAULT_INSTANCE;
        }
        case 6: {
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        }

        return null;
    }

    static {
        DEFAULT_INSTANCE = new CommandDetailsExtension();
        GeneratedMessageLite.registerDefaultInstance(CommandDetailsExtension.class, DEFAULT_INSTANCE);
        liveStatusStateExtension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, CommandDetailsExtension.DEFAULT_INSTANCE, CommandDetailsExtension.DEFAULT_INSTANCE, null, 492234561, WireFormat.FieldType.MESSAGE, CommandDetailsExtension.class);
    }
}
