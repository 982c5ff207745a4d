package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RecordMetaRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final RecordMetaRecord DEFAULT_INSTANCE = new RecordMetaRecord();

    // Has-bits
    public int b;

    // Oneof value: field 2 ObjectHolder2, field 4 TaggedEntries or field 5 bool
    public Object d;

    // Field 3: message
    public RecordMeta f;

    // Oneof case
    public int c = 0;

    // Field 1: string
    public String e = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(RecordMetaRecord.class, DEFAULT_INSTANCE);
    }

    private RecordMetaRecord() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 5: return DEFAULT_INSTANCE;
            case 2: {
                Object[] params = new Object[]{ "d", "c", "b", "e", ObjectHolder2.class, "f", TaggedEntries.class };
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0001\u0001\u0001\u0005\u0005\0\0\0\u0001\u1008\0\u0002<\0\u0003\u1009\u0001\u0004<\0\u0005:\0", params);
            }
            case 3: return new RecordMetaRecord();
            case 4: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default: return null;
        }
    }
}
