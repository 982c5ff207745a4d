package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Record extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int b;
    public int c;
    public long d;

    private Record() {
    }

    // The argument is ignored.
    public Record(int i) {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0002\u0003\u0002\0\0\0\u0002\u180c\u0001\u0003\u1002\u0002", new Object[]{"b", "c", ProtoFieldKeys.RECORD_C_VERIFIER, "d"});
            case 3:
                return new Record(0);
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    public static final Record DEFAULT_INSTANCE = new Record(0);

    static {
        registerDefaultInstance(Record.class, DEFAULT_INSTANCE);
    }
}
