package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class TimestampRequestBatch extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TimestampRequestBatch DEFAULT_INSTANCE;
    public int b;
    public com.google.protobuf.Timestamp c;
    public long e;
    public ProtobufList d = emptyProtobufList();

    static {
        TimestampRequestBatch instance = new TimestampRequestBatch();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(TimestampRequestBatch.class, instance);
    }

    private TimestampRequestBatch() {
        emptyIntList();
    }

    public final void ensureEntriesMutable() {
        ProtobufList entries = this.d;
        if (!entries.isModifiable()) {
            this.d = GeneratedMessageLite.mutableCopy(entries);
        }
    }

    @Override
    protected final java.lang.Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, java.lang.Object arg0, java.lang.Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                java.lang.Object[] objArr = {"b", "d", RequestWrapper.class, "c", "e"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\0\u0001\u0001\u0005\u0003\0\u0001\0\u0001\u001b\u0003\u1009\0\u0005\u1002\u0002", objArr);
            case 3:
                return new TimestampRequestBatch();
            case 4:
                return new Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
