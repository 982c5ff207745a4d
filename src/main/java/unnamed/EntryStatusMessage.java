package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EntryStatusMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EntryStatusMessage DEFAULT_INSTANCE;
    public int b;
    public int c;

    private EntryStatusMessage() {
    }

    public EntryStatusMessage(int i) {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object argument, Object extra) {
        switch(method.ordinal()) {
        case 0: return (byte) 1;
        case 2: {
            return newMessageInfo(EntryStatusMessage.DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u180c\0", new Object[]{"b", "c", DeviceVerifiers.statusVerifier});
        }
        case 3: {
            return new EntryStatusMessage(0);
        }
        case 4: {
            return new GeneratedMessageLite.Builder(EntryStatusMessage.DEFAULT_INSTANCE) {};
        }
        case 5: {
            return EntryStatusMessage.DEFAULT_INSTANCE;
        }
        case 6: {
            return new GeneratedMessageLite.DefaultInstanceBasedParser(EntryStatusMessage.DEFAULT_INSTANCE);
        }
        }

        return null;
    }

    static {
        DEFAULT_INSTANCE = new EntryStatusMessage(0);
        GeneratedMessageLite.registerDefaultInstance(EntryStatusMessage.class, EntryStatusMessage.DEFAULT_INSTANCE);
    }
}
