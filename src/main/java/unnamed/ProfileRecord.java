package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class ProfileRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ProfileRecord defaultInstance = new ProfileRecord();
    private int b;
    private EntryRecord c;
    private CommandProto d;
    private ValueRecord e;
    private CommandProto f;
    private ValueRecord g;
    private ValueRecord h;
    private ValueRecord i;
    private byte memoizedIsInitialized = (byte) 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(ProfileRecord.class, defaultInstance);
    }

    private ProfileRecord() {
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
                return newMessageInfo(defaultInstance, "\u0001\u0007\0\u0001\u0002\r\u0007\0\0\u0007\u0002\u1409\u0001\u0006\u1409\u0003\u0007\u1409\u0006\b\u1409\u0007\t\u1409\b\f\u1409\u000b\r\u1409\f", new Object[]{"b", "c", "d", "e", "f", "g", "h", "i"});
            case 3:
                return new ProfileRecord();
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
