package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EntryListHolderMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EntryListHolderMessage DEFAULT_INSTANCE;
    // Field names must match the names passed to newMessageInfo.
    private int b;
    private EntryMessage c;
    private byte memoizedIsInitialized;

    static {
        EntryListHolderMessage listHolderMessage = new EntryListHolderMessage();
        DEFAULT_INSTANCE = listHolderMessage;
        GeneratedMessageLite.registerDefaultInstance(EntryListHolderMessage.class, listHolderMessage);
    }

    private EntryListHolderMessage() {
        this.memoizedIsInitialized = (byte) 2;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\uee5d\u21e7\uee5d\u21e7\u0001\0\0\u0001\uee5d\u21e7\u1409\0", new Object[]{"b", "c"});
            case 3:
                return new EntryListHolderMessage();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
