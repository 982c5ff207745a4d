package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ThreeFieldValueMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    @SuppressWarnings("hiding")
    public static final ThreeFieldValueMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ThreeFieldValueMessage();
        GeneratedMessageLite.registerDefaultInstance(ThreeFieldValueMessage.class, DEFAULT_INSTANCE);
    }


    private int b;
    private RendererConfigMessage c;
    private MultiFieldMessage2 d;
    private byte memoizedIsInitialized = 2;

    private ThreeFieldValueMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg,
            Object arg1) {
        switch (method.ordinal()) {
            case 0: // memoized initialization state
                return memoizedIsInitialized;

            case 1: // store the initialization state
                memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;

            case 2: // message schema
                Object[] objects = new Object[] {
                    "b",
                    "c",
                    "d",
                };
                String info = "\u0001\u0002\0\u0001\ue2d9\u1a6d\uf470\u39db\u0002\0\0\u0002\ue2d9\u1a6d\u1409\0\uf470\u39db\u1409\u0001";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);

            case 3: // new mutable instance
                return new ThreeFieldValueMessage();

            case 4: // new builder
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};

            case 5: // default instance
                return DEFAULT_INSTANCE;

            case 6: // parser
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);

            default:
                return null;

        }
    }

}
