package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class CommandReference extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CommandReference DEFAULT_INSTANCE;
    public static final GeneratedMessageLite.GeneratedExtension commandExtension;
    public int c;
    public CommandProto e;
    public CommandProto f;
    public int d;
    private byte memoizedIsInitialized = 2;
    public ByteString g;

    static {
        DEFAULT_INSTANCE = new CommandReference();
        GeneratedMessageLite.registerDefaultInstance(CommandReference.class, DEFAULT_INSTANCE);
        commandExtension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 1518, WireFormat.FieldType.MESSAGE, CommandReference.class);
    }

    private CommandReference() {
        this.g = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2: {
                Object[] arrayOfObject = new Object[5];
                arrayOfObject[0] = "c";
                arrayOfObject[1] = "e";
                arrayOfObject[2] = "f";
                arrayOfObject[3] = "g";
                arrayOfObject[4] = "d";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\u0000\u0001\u0002\t\u0004\u0000\u0000\u0002\u0002\u1409\u0002\u0003\u1409\u0003\b\u100a\u0004\t\u1004\u0001", arrayOfObject);
            }
            case 3:
                return new CommandReference();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
        return null;
    }
}
