package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ByteRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ByteRecord DEFAULT_INSTANCE;
    public int b;
    public int c;
    public CodeList e;
    public int f;
    public ByteString d;

    private ByteRecord() {
        ByteRecord.emptyProtobufList();
        this.d = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            default: {
                return null;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 4: {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            case 3: {
                return new ByteRecord();
            }
            case 2:
        }
        // The protobuf runtime resolves these names reflectively as fields of this class.
        Object[] objects = new Object[]{"b", "c", EnumVerifiers.BYTE_RECORD_KIND_VERIFIER, "d", "e", "f"};
        return ByteRecord.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0004\b\u0004\u0000\u0000\u0000\u0004\u180c\u0002\u0005\u100a\u0003\u0006\u1009\u0004\b\u1004\u0005", objects);
    }

    static {
        ByteRecord byteRecord = new ByteRecord();
        DEFAULT_INSTANCE = byteRecord;
        GeneratedMessageLite.registerDefaultInstance(ByteRecord.class, byteRecord);
    }
}
