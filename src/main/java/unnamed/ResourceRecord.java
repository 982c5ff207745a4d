package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ResourceRecord extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    private ResourceRecord() {
        super();
    }

    public static final ResourceRecord DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ResourceRecord();
        GeneratedMessageLite.registerDefaultInstance(
                ResourceRecord.class,
                DEFAULT_INSTANCE);
    }

    private int b;
    private ResourceDetails c;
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
                        "b", "c"
                };
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\u0001\u0001\u1409\0",
                        objects);
            }
            case 3:
                return new ResourceRecord();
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
