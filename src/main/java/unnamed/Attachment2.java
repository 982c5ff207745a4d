package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Attachment2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Attachment2 DEFAULT_INSTANCE = new Attachment2();
    private byte memoizedIsInitialized;
    public int b;
    public Object c;

    private Attachment2() {
        memoizedIsInitialized = 2;
        b = 0;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0: return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = arg1 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                // Field names are looked up reflectively by the message schema.
                Object[] objects = {
                        "c", "b", DeviceState.class, SharedPayload.class, NoteRecord.class
                };
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0001\u0003\u0001\0\uff28\u1dbe\uf72c\u4c0d\u0003\0\0\u0003\uff28\u1dbe\u043c\0\ued6a\u25bb\u043c\0\uf72c\u4c0d\u043c\0",
                        objects);
            case 3: return new Attachment2();
            case 4: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5: return DEFAULT_INSTANCE;
            case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(Attachment2.class, DEFAULT_INSTANCE);
    }
}
