package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.Internal.ProtobufList;

public final class SectionGroup extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SectionGroup DEFAULT_INSTANCE = new SectionGroup();
    public static final GeneratedExtension sharedExtension;
    // Field names are referenced by the message info below.
    private int f;                                      // presence bits
    private byte memoizedIsInitialized = 2;
    public String c = "";                               // field 1, string
    public ProtobufList d = emptyProtobufList();        // field 2, repeated Command
    public ProtobufList e = emptyProtobufList();        // field 3, repeated Command
    private SectionGroup() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        byte b = 1;
        byte b2 = 0;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                if (obj == null) {
                    b = b2;
                }
                this.memoizedIsInitialized = b;
                return null;
            case 2:
                Object[] objArr = new Object[]{"f", "c", "d", CommandProto.class, "e", CommandProto.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0002\u0002\u0001\u1008\u0000\u0002\u041b\u0003\u041b", objArr);
            case 3:
                return new SectionGroup();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(SectionGroup.class, DEFAULT_INSTANCE);
        sharedExtension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 90198251, FieldType.MESSAGE, SectionGroup.class);
    }
}
