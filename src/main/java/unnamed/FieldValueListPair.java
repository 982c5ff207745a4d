package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FieldValueListPair extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FieldValueListPair DEFAULT_INSTANCE;
    private int b;
    private PairedLists c;
    private PairedLists d;
    private FieldValue e;
    private byte f;

    private FieldValueListPair() {
        this.f = 2;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object input, Object extra) {
        int ordinal = method.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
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
                    return new FieldValueListPair();
                }
                Object[] fieldNames = new Object[]{"b", "c", "d", "e"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0002\u0004\u0003\u0000\u0000\u0003\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003", fieldNames);
            }
            this.f = input == null ? (byte) 0 : (byte) 1;
            return null;
        }
        return this.f;
    }

    static {
        FieldValueListPair listPair;
        DEFAULT_INSTANCE = listPair = new FieldValueListPair();
        GeneratedMessageLite.registerDefaultInstance(FieldValueListPair.class, listPair);
    }
}
