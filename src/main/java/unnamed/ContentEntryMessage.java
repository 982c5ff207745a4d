package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ContentEntryMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ContentEntryMessage DEFAULT_INSTANCE = new ContentEntryMessage();
    static {
        GeneratedMessageLite.registerDefaultInstance(ContentEntryMessage.class, DEFAULT_INSTANCE);
    }


    private byte memoizedIsInitialized = 2;
    // Field names are looked up by name from the message info.
    public int b;
    public ContentMessage c;
    public int d;
    public boolean h;
    public CommandProto i;
    public DetailMessage j;
    public ContentHolder k;
    public Internal.ProtobufList e = emptyProtobufList();
    public ByteString f = ByteString.EMPTY;
    public Internal.ProtobufList g = emptyProtobufList();

    private ContentEntryMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(memoizedIsInitialized);
            case 1:
                memoizedIsInitialized = arg == null ? (byte) 0 : 1;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\t\0\u0001\u0001\ufd25\u3625\t\0\u0002\u0004\u0001\u1409\0\u0002\u100a\u0002\u0004\u041b\u0005\u1007\u0004\u0006\u1409\u0005\u0007\u1009\u0006\b\u180c\u0001\t\u1009\u0007\ufd25\u3625\u041b", new Object[]{"b", "c", "f", "g", CommandProto.class, "h", "i", "j", "d", LookupRangeCheck.rangeCheck17, "k", "e", RequestWrapper.class});
            case 3:
                return new ContentEntryMessage();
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
