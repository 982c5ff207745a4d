package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class GroupRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final GroupRecord defaultInstance = new GroupRecord();
    private int b;
    private ItemWrapper c;
    private ProfileWrapper d;
    private ValueRecord e;
    private ValueRecord f;
    private ValueRecord g;
    private ValueRecord h;
    private ValueRecord i;
    private ValueRecord j;
    private byte memoizedIsInitialized = (byte) 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(GroupRecord.class, defaultInstance);
    }

    private GroupRecord() {
        ByteString empty = ByteString.EMPTY;
        emptyProtobufList();
        emptyProtobufList();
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
                return newMessageInfo(defaultInstance, "\u0001\b\0\u0001\u0001\u000f\b\0\0\b\u0001\u1409\0\u0002\u1409\u0001\t\u1409\u0007\u000b\u1409\b\f\u1409\t\r\u1409\n\u000e\u1409\u000b\u000f\u1409\f", new Object[]{"b", "c", "d", "e", "f", "g", "h", "i", "j"});
            case 3:
                return new GroupRecord();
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
