package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class AlternateTextDetailsCommand extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final AlternateTextDetailsCommand DEFAULT_INSTANCE;
    public static final GeneratedMessageLite.GeneratedExtension EXTENSION;
    public int c;
    public DetailsProto e;
    public boolean f;
    private byte memoizedIsInitialized = 2;
    public String d = "";
    public String g = "";
    public String h = "";
    public String i = "";

    static {
        AlternateTextDetailsCommand instance = new AlternateTextDetailsCommand();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(AlternateTextDetailsCommand.class, instance);
        EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, instance, instance, null, 100723586, FieldType.MESSAGE, AlternateTextDetailsCommand.class);
    }

    private AlternateTextDetailsCommand() {
    }

    @Override // unnamed.LiteMessage
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0006\0\u0001\u0001\u0007\u0006\0\0\u0001\u0001\u1008\0\u0003\u1409\u0002\u0004\u1007\u0003\u0005\u1008\u0004\u0006\u1008\u0005\u0007\u1008\u0006", new Object[]{"c", "d", "e", "f", "g", "h", "i"});
            case 3:
                return new AlternateTextDetailsCommand();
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
