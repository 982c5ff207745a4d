package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class NamedRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final NamedRecord DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;
    // Field names must match the names listed in the message info; the schema looks them up by name.
    public int b;
    public CommandProto c;
    public ByteString d;

    private NamedRecord() {
        this.d = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(
            final GeneratedMessageLite.MethodToInvoke methodToInvoke,
            final Object o,
            final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = (byte) ((o == null) ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(NamedRecord.DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0003\u0002\u0000\u0000\u0001\u0001\u1409\u0000\u0003\u100a\u0002", new Object[] { "b", "c", "d" });
            case 3:
                return new NamedRecord();
            case 4:
                return new GeneratedMessageLite.Builder(NamedRecord.DEFAULT_INSTANCE) {};
            case 5:
                return NamedRecord.DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(NamedRecord.DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE = new NamedRecord();
        registerDefaultInstance(NamedRecord.class, NamedRecord.DEFAULT_INSTANCE);
    }
}
