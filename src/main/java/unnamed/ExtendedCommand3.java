package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class ExtendedCommand3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ExtendedCommand3 DEFAULT_INSTANCE;

    static {
        final ExtendedCommand3 default_INSTANCE;
        GeneratedMessageLite.registerDefaultInstance(ExtendedCommand3.class, default_INSTANCE = new ExtendedCommand3());
        DEFAULT_INSTANCE = default_INSTANCE;


        GeneratedExtension newSingularGeneratedExtension = newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, default_INSTANCE, default_INSTANCE, null, 301098174, FieldType.MESSAGE, ExtendedCommand3.class);
        extendedCommandExtension = newSingularGeneratedExtension;
    }

    public CommandProto g;
    public static final GeneratedExtension extendedCommandExtension;
    public boolean h;
    public SourceMessage d;
    public boolean i;
    public int c;

    public CommandProto j;
    public String e;
    public String f;
    private byte memoizedIsInitialized;
    private ExtendedCommand3() {
        this.e = "";
        this.f = "";
        this.memoizedIsInitialized = 2;
    }

    @SuppressWarnings({"unchecked","fallthrough"})
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            case 2:
                return newMessageInfo(ExtendedCommand3.DEFAULT_INSTANCE, "\u0004\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0000\u0002\u0001\u1009\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1409\u0003\u0005\u1007\u0004\u0006\u1007\u0005\u0007\u1409\u0006", new Object[] { "c", "d", "e", "f", "g", "h", "i", "j" });
            case 4:
                return new GeneratedMessageLite.Builder(ExtendedCommand3.DEFAULT_INSTANCE) {};
            case 3:
                return new ExtendedCommand3();
            case 1:
                this.memoizedIsInitialized = (byte)((arg0 == null) ? 0 : 1);
                return null;
            case 0:
                return this.memoizedIsInitialized;
            case 5:
                return ExtendedCommand3.DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
