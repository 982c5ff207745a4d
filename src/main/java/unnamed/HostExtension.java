package unnamed;
import com.google.protobuf.Timestamp;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class HostExtension extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final HostExtension defaultInstance;
    public static final GeneratedExtension extension;
    public int c;
    public Dimension d;
    public SizePair e;
    public Timestamp f;
    public TimingStats g;

    static {
        HostExtension hostExtension = new HostExtension();
        defaultInstance = hostExtension;
        GeneratedMessageLite.registerDefaultInstance(HostExtension.class, hostExtension);
        extension = GeneratedMessageLite.newSingularGeneratedExtension(ExtensionHost.DEFAULT_INSTANCE, hostExtension, hostExtension, null, 6, FieldType.MESSAGE, HostExtension.class);
    }

    private HostExtension() {
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] objArr = {"c", "d", "e", "f", "g"};
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0004\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001\u0003\u1009\u0002\u0004\u1009\u0003", objArr);
            case 3:
                return new HostExtension();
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
