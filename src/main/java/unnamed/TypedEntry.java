package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TypedEntry
        extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final TypedEntry defaultInstance = new TypedEntry(0);
    public int b;
    public int c;
    public MetadataProto d;
    public int e;

    static {
        GeneratedMessageLite.registerDefaultInstance(
                TypedEntry.class, defaultInstance);
    }

    private TypedEntry() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke,
                                         Object obj,
                                         Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(defaultInstance,
                        "\u0004\u0003\0\u0001\u0001\u0004\u0003\0\0\0\u0001\u180c\0\u0002\u1009\u0001\u0004\u100c\u0003",
                        new Object[]{
                                "b",
                                "c",
                                EnumVerifiers.TYPE_VERIFIER,
                                "d",
                                "e"
                        });
            case 3:
                return new TypedEntry(0);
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

    public TypedEntry(int i) {
    }
}
