package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class VariantTypedRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final VariantTypedRecord DEFAULT_INSTANCE;
    public int b;
    public long c;
    public int d;
    public VariantMessage3 e;
    public String f;
    private byte memoizedIsInitialized;
    static {
        DEFAULT_INSTANCE = new VariantTypedRecord();
        GeneratedMessageLite.registerDefaultInstance(VariantTypedRecord.class, DEFAULT_INSTANCE);
    }
    private VariantTypedRecord() {
        memoizedIsInitialized = (byte) 2;
        f = "";
    }
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        int ordinal = methodToInvoke.ordinal();
        Object result = null;
        int one = 1;
        switch (ordinal) {
            case 0:
                result = Byte.valueOf(memoizedIsInitialized);
                break;
            case 1:
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : one);
                break;
            case 2:
                Object[] objects = {"b", "c", "e", "f", "d", FieldNumbers.typedRecordEnumVerifier};
                result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\0\u0001\u0002\u0005\u0004\0\0\u0001\u0002\u1002\u0001\u0003\u1409\u0003\u0004\u1208\u0004\u0005\u180c\u0002", objects);
                break;
            case 3:
                result = new VariantTypedRecord();
                break;
            case 4:
                result = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
        }
        return result;
    }
}
