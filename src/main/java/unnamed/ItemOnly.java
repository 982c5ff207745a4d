package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class ItemOnly extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ItemOnly DEFAULT_INSTANCE;
    private int b;
    private ItemRecord c;
    private byte d;

    private ItemOnly() {
        this.d = 2;
        this.emptyProtobufList();
        ByteString defaultCert = ByteString.EMPTY;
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
                    return new ItemOnly();
                }
                Object[] fieldNames = new Object[]{"b", "c"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u1409\u0000", fieldNames);
            }
            this.d = input == null ? (byte) 0 : (byte) 1;
            return null;
        }
        return this.d;
    }

    static {
        ItemOnly itemOnly;
        DEFAULT_INSTANCE = itemOnly = new ItemOnly();
        GeneratedMessageLite.registerDefaultInstance(ItemOnly.class, itemOnly);
    }
}
