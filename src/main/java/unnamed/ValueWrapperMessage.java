package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ValueWrapperMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ValueWrapperMessage DEFAULT_INSTANCE;
    public java.lang.Object c;
    public int b = 0;

    private ValueWrapperMessage() {
    }

    // Answers the protobuf-lite runtime's requests, chosen by ordinal.
    @Override
    protected final java.lang.Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1) {
        java.lang.Object foundResult = null;
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: 
                java.lang.Object[] objects = new java.lang.Object[]{"c", "b", ThrottleConfig.class};
                foundResult = newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0001\0\uec16\u387f\uec16\u387f\u0001\0\0\0\uec16\u387f<\0", objects);
                break;
            case 3: 
                foundResult = new ValueWrapperMessage();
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

    static 
    {
        ValueWrapperMessage defaultInstance = new ValueWrapperMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ValueWrapperMessage.class, defaultInstance);
    }
}
