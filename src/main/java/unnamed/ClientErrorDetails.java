package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ClientErrorDetails extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ClientErrorDetails DEFAULT_INSTANCE;
    // Field names are looked up by name through the message info below.
    public ClientErrorDetailsField3Message d;
    public int b;
    public int f;
    public long c;
    public ClientErrorDetailsField4Message e;

    private ClientErrorDetails() {
    }

    public ClientErrorDetails(int i) {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg, Object arg2) {
        switch (methodToInvoke.ordinal()) {
            case 0: 
                return (byte) 1;
            case 1: 
                return null;
            case 2: 
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\u0000\u0001\u0001\u0005\u0004\u0000\u0000\u0000\u0001\u1002\u0000\u0003\u1009\u0002\u0004\u1009\u0003\u0005\u180c\u0004", new Object[] { "b", "c", "d", "e", "f", ClientErrorDetailsField5Enum.VERIFIER });
            case 3: 
                return new ClientErrorDetails(0);
            case 4: 
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5: 
                return DEFAULT_INSTANCE;
            case 6: 
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    static {
        DEFAULT_INSTANCE = new ClientErrorDetails(0);
        GeneratedMessageLite.registerDefaultInstance(ClientErrorDetails.class, DEFAULT_INSTANCE);
    }
}
