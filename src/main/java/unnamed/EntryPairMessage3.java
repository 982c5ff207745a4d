package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EntryPairMessage3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EntryPairMessage3 DEFAULT_INSTANCE;
    private int b;
    private SingleEntryMessage c;
    private PartnerMessage d;
    private byte memoizedIsInitialized = 2;

    private EntryPairMessage3() {
    }

    static {
        EntryPairMessage3 entryPairMessage = new EntryPairMessage3();
        DEFAULT_INSTANCE = entryPairMessage;
        GeneratedMessageLite.registerDefaultInstance(EntryPairMessage3.class, entryPairMessage);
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
                Object[] objArr = new Object[]{"b", "c", "d"};
                String str = "\u0001\u0002\u0000\u0001\ue82a\u389b\ue5f1\u38a9\u0002\u0000\u0000\u0002\ue82a\u389b\u1409\u0000\ue5f1\u38a9\u1409\u0001";
                return newMessageInfo(DEFAULT_INSTANCE, str, objArr);
            case 3:
                return new EntryPairMessage3();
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
