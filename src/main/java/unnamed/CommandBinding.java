package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class CommandBinding extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CommandBinding DEFAULT_INSTANCE;
    public static final GeneratedMessageLite.GeneratedExtension commandExtension;
    public int c;
    public ChoiceList e;
    private ChoiceList j;
    public CommandProto f;
    public CommandProto g;
    private byte memoizedIsInitialized = 2;
    public String d = "";
    public String h = "";
    public ByteString i;

    static {
        DEFAULT_INSTANCE = new CommandBinding();
        GeneratedMessageLite.registerDefaultInstance(CommandBinding.class, DEFAULT_INSTANCE);
        commandExtension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 128069078, WireFormat.FieldType.MESSAGE, CommandBinding.class);
    }

    private CommandBinding() {
        this.i = ByteString.EMPTY;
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
                Object[] arrayOfObject = new Object[8];
                arrayOfObject[0] = "c";
                arrayOfObject[1] = "d";
                arrayOfObject[2] = "e";
                arrayOfObject[3] = "j";
                arrayOfObject[4] = "f";
                arrayOfObject[5] = "g";
                arrayOfObject[6] = "h";
                arrayOfObject[7] = "i";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0007\u0000\u0001\u0001\b\u0007\u0000\u0000\u0004\u0001\u1008\u0000\u0003\u1409\u0002\u0004\u1409\u0003\u0005\u1409\u0004\u0006\u1409\u0005\u0007\u1008\u0006\b\u100a\u0007", arrayOfObject);
            }
            case 3:
                return new CommandBinding();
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
