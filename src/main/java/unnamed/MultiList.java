package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MultiList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MultiList DEFAULT_INSTANCE;
    private int b;
    private PairedLists c;
    private FieldValue d;
    private PairedLists e;
    private PairedLists f;
    private byte g;

    private MultiList() {
        this.g = 2;
        this.emptyProtobufList();
        this.emptyProtobufList();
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
                    return new MultiList();
                }
                Object[] fieldNames = new Object[]{"b", "c", "d", "e", "f"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\t\u0004\u0000\u0000\u0004\u0001\u1409\u0000\u0004\u1409\u0001\b\u1409\u0003\t\u1409\u0004", fieldNames);
            }
            this.g = input == null ? (byte) 0 : (byte) 1;
            return null;
        }
        return this.g;
    }

    static {
        MultiList multiList;
        DEFAULT_INSTANCE = multiList = new MultiList();
        GeneratedMessageLite.registerDefaultInstance(MultiList.class, multiList);
    }
}
