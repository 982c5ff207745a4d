package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class LabeledEntry3 extends GeneratedMessageLite.ExtendableMessage implements GeneratedMessageLite.ExtendableMessageOrBuilder {
    public static final LabeledEntry3 defaultInstance;
    public int b;
    public long d;
    private byte memoizedIsInitialized = 2;
    public String c = "";
    public String e = "";

    static {
        LabeledEntry3 labeledEntry3 = new LabeledEntry3();
        defaultInstance = labeledEntry3;
        GeneratedMessageLite.registerDefaultInstance(LabeledEntry3.class, labeledEntry3);
    }

    private LabeledEntry3() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objArr = {"b", "c", "d", "e"};
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0001\u0003\u0000\u0001\u0001\t\u0003\u0000\u0000\u0000\u0001\u1008\u0000\b\u1005\u0001\t\u1008\u0002", objArr);
            case 3:
                return new LabeledEntry3();
            case 4:
                return new GeneratedMessageLite.ExtendableBuilder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }
}
