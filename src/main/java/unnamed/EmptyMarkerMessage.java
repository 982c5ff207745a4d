package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMarkerMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyMarkerMessage DEFAULT_INSTANCE;

    private EmptyMarkerMessage() {
    }

    // Answers the protobuf-lite runtime's requests, chosen by ordinal.
    @Override
    protected final java.lang.Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1) {
        java.lang.Object foundResult = null;
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: 
                foundResult = newMessageInfo(DEFAULT_INSTANCE, "\u0004\0", null);
                break;
            case 3: 
                foundResult = new EmptyMarkerMessage(0);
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

    public EmptyMarkerMessage(int i) {
    }

    static 
    {
        EmptyMarkerMessage defaultInstance = new EmptyMarkerMessage(0);
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(EmptyMarkerMessage.class, defaultInstance);
    }
}
