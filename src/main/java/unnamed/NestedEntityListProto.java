package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class NestedEntityListProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final NestedEntityListProto DEFAULT_INSTANCE;
    public static final GeneratedMessageLite.GeneratedExtension nestedEntityListExtension;
    private int c;
    private CommandProto d;
    private byte memoizedIsInitialized = 2;

    private NestedEntityListProto() {
        emptyProtobufList();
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
                objArr = new Object[]{"c", "d"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0002\u0002\u0001\u0000\u0000\u0001\u0002\u1409\u0000", objArr);
            case 3:
                return new NestedEntityListProto();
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
        NestedEntityListProto nestedEntityListProto = new NestedEntityListProto();
        DEFAULT_INSTANCE = nestedEntityListProto;
        GeneratedMessageLite.registerDefaultInstance(NestedEntityListProto.class, nestedEntityListProto);
        nestedEntityListExtension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, nestedEntityListProto, nestedEntityListProto, null, 141229392, WireFormat.FieldType.MESSAGE, NestedEntityListProto.class);
    }
}
