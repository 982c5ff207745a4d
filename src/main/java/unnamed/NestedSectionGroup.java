package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NestedSectionGroup extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final NestedSectionGroup defaultInstance = new NestedSectionGroup();
    private int b;
    private NestedMessage c;
    private NestedMessage d;
    private ExtensionContainer e;
    private ExtensionContainer f;
    private NestedMessage g;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(
                NestedSectionGroup.class, defaultInstance);
    }

    private NestedSectionGroup() {
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke,
                                         Object obj,
                                         Object obj2) {
        byte b = 1;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                if (obj == null) {
                    b = 0;
                }
                this.memoizedIsInitialized = b;
                return null;
            case 2:
                return newMessageInfo(defaultInstance,
                        "\u0001\u0005\0\u0001\u0001\u0007\u0005\0\0\u0005\u0001\u1409\0\u0002\u1409\u0001\u0004\u1409\u0002\u0006\u1409\u0004\u0007\u1409\u0005",
                        new Object[]{
                                "b",
                                "c",
                                "d",
                                "e",
                                "f",
                                "g"
                        });
            case 3:
                return new NestedSectionGroup();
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
