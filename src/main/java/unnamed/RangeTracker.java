package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class RangeTracker extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final RangeTracker defaultInstance = new RangeTracker();
    public static final GeneratedMessageLite.GeneratedExtension extension;
    public int c;
    public RangeSpec d;
    public boolean e;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(RangeTracker.class, defaultInstance);
        extension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, defaultInstance, defaultInstance, null, 1025, WireFormat.FieldType.MESSAGE, RangeTracker.class);
    }

    private RangeTracker() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Answers the protobuf runtime's request selected by the method ordinal.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                boolean z = obj == null;
                this.memoizedIsInitialized = z ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objArr = {"c", "d", "e"};
                return newMessageInfo(defaultInstance, "\u0004\u0002\u0000\u0001\u0001\u0003\u0002\u0000\u0000\u0001\u0001\u1409\u0000\u0003\u1007\u0002", objArr);
            case 3:
                return new RangeTracker();
            case 4:
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }
}
