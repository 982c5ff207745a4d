package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class MixedFieldsMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MixedFieldsMessage DEFAULT_INSTANCE;
    private int b;
    private EntryMessage c;
    private EntryMessage d;
    private ServiceRequest e;
    private CommandProto f;
    private AuxiliaryMessage g;
    private byte memoizedIsInitialized = 2;

    private MixedFieldsMessage() {
        ByteString empty = ByteString.EMPTY;
    }

    static {
        MixedFieldsMessage mixedFieldsMessage = new MixedFieldsMessage();
        DEFAULT_INSTANCE = mixedFieldsMessage;
        GeneratedMessageLite.registerDefaultInstance(MixedFieldsMessage.class, mixedFieldsMessage);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        int ordinal = method.ordinal();
        Object obj = null;
        int i = 1;
        switch (ordinal) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                if (arg0 == null) {
                    i = 0;
                }
                this.memoizedIsInitialized = (byte) i;
                return null;
            case 2:
                // field names are resolved reflectively by the message schema
                Object[] objArr = new Object[]{"b", "c", "d", "e", "f", "g"};
                String str = "\u0001\u0005\u0000\u0001\u0002\b\u0005\u0000\u0000\u0005\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003\u0005\u1409\u0004\b\u1409\u0005";
                return newMessageInfo(DEFAULT_INSTANCE, str, objArr);
            case 3:
                return new MixedFieldsMessage();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return obj;
        }
    }
}
