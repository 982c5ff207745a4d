package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SettingsBundle extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    private SettingsBundle() {
        super();
        // Read only for its side effect; the local is not used.
        ByteString emptyBytes = ByteString.EMPTY;
    }

    public static final SettingsBundle DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new SettingsBundle();
        GeneratedMessageLite.registerDefaultInstance(
                SettingsBundle.class,
                DEFAULT_INSTANCE);
    }

    private int b;
    private ItemList c;
    private ItemList d;
    private ItemList e;
    private byte initialized = 2;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method,
                                         Object arg0,
                                         Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return initialized;
            case 1:
                initialized = (arg0 == null ? (byte) 0 : (byte) 1);
                return null;
            case 2: {
                Object[] objects = {
                        "b", "c", "d", "e"
                };
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0001\u0003\0\u0001\u0001\u0007\u0003\0\0\u0003\u0001\u1409\0\u0006\u1409\u0002\u0007\u1409\u0004",
                        objects);
            }
            case 3:
                return new SettingsBundle();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }
}
