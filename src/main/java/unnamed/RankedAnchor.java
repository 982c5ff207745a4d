package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class RankedAnchor extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private RankedAnchor() {
    }

    public ImageSize2 d;
    private int e;

    public static final RankedAnchor defaultInstance;

    public static final GeneratedMessageLite.GeneratedExtension extension;

    private byte memoizedIsInitialized = 2;

    public String c = "";

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        Object result = null;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return newMessageInfo(defaultInstance, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\u0001\u0001\u1008\0\u0002\u1409\u0001", new Object[]{"e", "c", "d"});
            case 3:
                return new RankedAnchor();
            case 4:
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return result;
        }
    }

    static {
        RankedAnchor instance = new RankedAnchor();
        defaultInstance = instance;
        GeneratedMessageLite.registerDefaultInstance(RankedAnchor.class, instance);
        extension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, instance, instance, null, 149968475, WireFormat.FieldType.MESSAGE, RankedAnchor.class);
    }
}
