package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DetailMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DetailMessage DEFAULT_INSTANCE;

    private DetailMessage() {
    }

    // Answers the protobuf-lite runtime's requests, chosen by ordinal.
    @Override
    protected final java.lang.Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1) {
        java.lang.Object foundResult = null;
        switch (method.ordinal()) {
            case 0: 
                foundResult = Byte.valueOf(memoizedIsInitialized);
                break;
            case 1: 
                memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                break;
            case 2: 
                java.lang.Object[] objects = new java.lang.Object[]{"b", "c"};
                foundResult = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\uf697\u1cd7\uf697\u1cd7\u0001\0\0\u0001\uf697\u1cd7\u1409\0", objects);
                break;
            case 3: 
                foundResult = new DetailMessage();
                break;
            case 4: 
                foundResult = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                break;
            case 5: 
                foundResult = DEFAULT_INSTANCE;
                break;
            case 6: 
                foundResult = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
        }
        return foundResult;
    }

    public int b;
    public DetailPayloadMessage c;
    // Set to 1 or 0 by the runtime; 2 until then.
    private byte memoizedIsInitialized = 2;

    static 
    {
        DetailMessage defaultInstance = new DetailMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DetailMessage.class, defaultInstance);
    }
}
