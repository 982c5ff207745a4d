package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ToggleStateMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ToggleStateMessage DEFAULT_INSTANCE;
    public int b;
    public boolean c;
    public ToggleLabel d;
    public boolean e;

    private ToggleStateMessage() {
    }

    // Answers the protobuf-lite runtime's requests, chosen by ordinal.
    @Override
    protected final java.lang.Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1) {
        java.lang.Object foundResult = null;
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: 
                java.lang.Object[] objects = new java.lang.Object[]{"b", "c", "d", "e"};
                foundResult = newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1007\0\u0002\u1009\u0001\u0003\u1007\u0002", objects);
                break;
            case 3: 
                foundResult = new ToggleStateMessage(0);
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

    public ToggleStateMessage(int i) {
    }

    static 
    {
        ToggleStateMessage defaultInstance = new ToggleStateMessage(0);
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ToggleStateMessage.class, defaultInstance);
    }
}
