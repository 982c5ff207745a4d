package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.IntList;

public final class LabeledIntList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EnumLookup INT_LIST_FACTORY;
    public static final LabeledIntList DEFAULT_INSTANCE;
    private int e;
    public String c;
    public IntList d;

    private LabeledIntList() {
        this.c = "";
        this.d = GeneratedMessageLite.emptyIntList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object input, Object extra) {
        if (method.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = method.ordinal();
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        if (ordinal == 6) {
                            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            return new LabeledIntList();
        }
        Object[] fieldNames = new Object[]{"e", "c", "d", Verifiers.VERIFIER_10};
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u1008\u0000\u0002\u081e", fieldNames);
    }

    static {
        LabeledIntList labeledIntList;
        INT_LIST_FACTORY = new EnumLookup(9);
        DEFAULT_INSTANCE = labeledIntList = new LabeledIntList();
        GeneratedMessageLite.registerDefaultInstance(LabeledIntList.class, labeledIntList);
    }
}
