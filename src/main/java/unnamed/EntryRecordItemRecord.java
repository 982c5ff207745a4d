package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class EntryRecordItemRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EntryRecordItemRecord defaultInstance = new EntryRecordItemRecord();
    private int b;
    private EntryRecord c;
    private CommandProto d;
    private ValueRecord e;
    private byte memoizedIsInitialized = (byte) 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(EntryRecordItemRecord.class, defaultInstance);
    }

    private EntryRecordItemRecord() {
        ByteString empty = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                // encoded field layout; the names refer to the fields declared above
                return newMessageInfo(defaultInstance, "\u0001\u0003\0\u0001\u0003\u0007\u0003\0\0\u0003\u0003\u1409\0\u0004\u1409\u0001\u0007\u1409\u0002", new Object[]{"b", "c", "d", "e"});
            case 3:
                return new EntryRecordItemRecord();
            case 4:
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }
}
