package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StatusEntryMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final StatusEntryMessage DEFAULT_INSTANCE;
    public int b;
    public int c;
    public EntryStatusMessage d;
    public String e;

    private StatusEntryMessage() {
        this.e = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object argument, Object extra) {
        switch(method.ordinal()) {
        case 0: return (byte) 1;
        case 2: {
            return newMessageInfo(StatusEntryMessage.DEFAULT_INSTANCE, "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u180c\0\u0002\u1009\u0001\u0003\u1008\u0002", new Object[]{"b", "c", DeviceVerifiers.entryStatusVerifier, "d", "e"});
        }
        case 3: {
            return new StatusEntryMessage();
        }
        case 4: {
            return new GeneratedMessageLite.Builder(StatusEntryMessage.DEFAULT_INSTANCE) {};
        }
        case 5: {
            return StatusEntryMessage.DEFAULT_INSTANCE;
        }
        case 6: {
            return new GeneratedMessageLite.DefaultInstanceBasedParser(StatusEntryMessage.DEFAULT_INSTANCE);
        }
        }

        return null;
    }

    static {
        DEFAULT_INSTANCE = new StatusEntryMessage();
        GeneratedMessageLite.registerDefaultInstance(StatusEntryMessage.class, StatusEntryMessage.DEFAULT_INSTANCE);
    }
}
