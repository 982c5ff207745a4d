package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AlwaysWatchItem extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final AlwaysWatchItem DEFAULT_INSTANCE;
    public int b;
    public boolean c;

    static {
        AlwaysWatchItem alwaysWatchItem = new AlwaysWatchItem();
        DEFAULT_INSTANCE = alwaysWatchItem;
        GeneratedMessageLite.registerDefaultInstance(AlwaysWatchItem.class, alwaysWatchItem);
    }

    private AlwaysWatchItem() {
    }

    public AlwaysWatchItem(int i) {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        if (method.ordinal() == 0) {
            return (byte) 1;
        }
        // Ordinals: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser; others yield null.
        int ordinal = method.ordinal();
        if (ordinal != 2) {
            if (ordinal == 3) {
                return new AlwaysWatchItem();
            }
            if (ordinal != 4) {
                if (ordinal != 5) {
                    return ordinal != 6 ? null : new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                }
                return DEFAULT_INSTANCE;
            }
            return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
        }
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1007\u0000", new Object[]{"b", "c"});
    }
}
