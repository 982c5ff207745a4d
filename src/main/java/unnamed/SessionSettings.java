package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class SessionSettings extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final SessionSettings DEFAULT_INSTANCE = new SessionSettings();
    // Field names are referenced by the message info below.
    private int b;              // presence bits
    private SettingsDetail f;   // field 6
    private ContentBlock h;     // field 3
    private StatusBlock e;      // field 5
    private ButtonStyle c;      // field 13
    private ContentBlock d;     // field 8
    private ContentBlock g;     // field 1
    private byte memoizedIsInitialized = 2;

    private SessionSettings() {
        emptyProtobufList();
        emptyProtobufList();
        emptyProtobufList();
        ByteString emptyBytes = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        byte b = 1;
        byte b2 = 0;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                if (obj == null) {
                    b = b2;
                }
                this.memoizedIsInitialized = b;
                return null;
            case 2:
                Object[] objArr = new Object[]{"b", "g", "h", "e", "f", "d", "c"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\u0000\u0001\u0001\r\u0006\u0000\u0000\u0006\u0001\u1409\t\u0003\u1409\n\u0005\u1409\u0007\u0006\u1409\b\b\u1409\u0003\r\u1409\u0000", objArr);
            case 3:
                return new SessionSettings();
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
        GeneratedMessageLite.registerDefaultInstance(SessionSettings.class, DEFAULT_INSTANCE);
    }
}
