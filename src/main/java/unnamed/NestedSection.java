package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;

public final class NestedSection extends GeneratedMessageLite.ExtendableMessage implements GeneratedMessageLite.ExtendableMessageOrBuilder {
    public static final NestedSection DEFAULT_INSTANCE = new NestedSection();
    public int b;
    public SectionHeader c;
    public SectionFooter d;
    private byte memoizedIsInitialized = 2;
    public ProtobufList e = emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(NestedSection.class, DEFAULT_INSTANCE);
    }

    private NestedSection() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        Object result = null;
        int i = 1;
        switch (ordinal) {
            case 0:
                result = memoizedIsInitialized;
                break;
            case 1:
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) i;
                break;
            case 2:
                {
                    Object[] objects = {"b", "c", "d", "e", NestedSection.class};
                    result = newMessageInfo(DEFAULT_INSTANCE,
                            "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\u0001\u0003\u0001\u1409\0\u0002\u1409\u0001\u0003\u041b",
                            objects);
                    break;
                }
            case 3:
                result = new NestedSection();
                break;
            case 4:
                result = new GeneratedMessageLite.ExtendableBuilder(DEFAULT_INSTANCE) {};
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
            default:
                break;
        }
        return result;
    }

    public final void ensureItemsMutable() {
        ProtobufList e = this.e;
        if (!e.isModifiable()) {
            this.e = GeneratedMessageLite.mutableCopy(e);
        }
    }
}
