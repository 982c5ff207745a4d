package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class HolderCountRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final HolderCountRecord DEFAULT_INSTANCE = new HolderCountRecord();

    public static final GeneratedMessageLite.GeneratedExtension countRecordExtension;

    // Has-bits
    public int c;

    // Field 1: enum
    public int d;

    // Field 3: message
    public HolderMessage e;

    private byte memoizedIsInitialized = 2;

    // Field 4: string
    public String f = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(HolderCountRecord.class, DEFAULT_INSTANCE);

        DetailedItem detailedItem = DetailedItem.DEFAULT_INSTANCE;

        HolderCountRecord countRecord = DEFAULT_INSTANCE;

        countRecordExtension = GeneratedMessageLite.newSingularGeneratedExtension(detailedItem, countRecord, countRecord, null,
                523554294, WireFormat.FieldType.MESSAGE,
                HolderCountRecord.class);
    }

    private HolderCountRecord() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return memoizedIsInitialized;
            case 1: memoizedIsInitialized = (arg0 == null) ? (byte) 0 : (byte) 1; return null;
            case 5: return DEFAULT_INSTANCE;
            case 2: {
                Object[] params = new Object[] { "c", "d", FieldNumbers.COUNT_VERIFIER, "e", "f" };
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\0\u0001\u0001\u0004\u0003\0\0\u0001\u0001\u180c\0\u0003\u1409\u0002\u0004\u1008\u0003", params);
            }
            case 3: return new HolderCountRecord();
            case 4: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default: return null;
        }
    }
}
