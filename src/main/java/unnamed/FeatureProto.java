package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class FeatureProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FeatureProto DEFAULT_INSTANCE;
    public static final GeneratedMessageLite.GeneratedExtension featureExtension;
    private int d;
    public Internal.ProtobufList c;
    private CommandProto e;
    private CommandProto f;
    private byte memoizedIsInitialized = 2;

    private FeatureProto() {
        ByteString defaultBytes = ByteString.EMPTY;
        this.c = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        byte b = '\u0001';
        Object obj3 = null;
        Object[] objArr;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(memoizedIsInitialized);
            case 1:
                if (obj == null) {
                    b = '\u0000';
                }
                memoizedIsInitialized = b;
                return null;
            case 2:
                objArr = new Object[]{"d", "c", FeatureEntry.class, "e", "f"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0004\u0003\u0000\u0001\u0003\u0001\u041b\u0003\u1409\u0001\u0004\u1409\u0002", objArr);
            case 3:
                return new FeatureProto();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return obj3;
        }
    }

    static {
        FeatureProto featureProto = new FeatureProto();
        DEFAULT_INSTANCE = featureProto;
        GeneratedMessageLite.registerDefaultInstance(FeatureProto.class, featureProto);
        featureExtension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, featureProto, featureProto, null, 77196420, WireFormat.FieldType.MESSAGE, FeatureProto.class);
    }
}
