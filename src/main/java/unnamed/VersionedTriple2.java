package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class VersionedTriple2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private VersionedTriple2() {
    }

    public int c;
    public ChildMessage d;
    public ChildMessage e;
    public ChildMessage f;
    public String g = "";

    public static final VersionedTriple2 defaultInstance;

    public static final GeneratedMessageLite.GeneratedExtension extension;

    private byte memoizedIsInitialized = 2;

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
                return newMessageInfo(defaultInstance, "\u0004\u0004\0\u0001\u0001\u0004\u0004\0\0\u0003\u0001\u1409\0\u0002\u1008\u0003\u0003\u1409\u0001\u0004\u1409\u0002", new Object[]{"c", "d", "g", "e", "f"});
            case 3:
                return new VersionedTriple2();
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
        VersionedTriple2 instance = new VersionedTriple2();
        defaultInstance = instance;
        GeneratedMessageLite.registerDefaultInstance(VersionedTriple2.class, instance);
        extension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, instance, instance, null, 133968669, WireFormat.FieldType.MESSAGE, VersionedTriple2.class);
    }
}
