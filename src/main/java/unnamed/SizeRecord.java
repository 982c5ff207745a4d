package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SizeRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SizeRecord DEFAULT_INSTANCE;
    public int b;
    public int c;

    private SizeRecord() {
        super();
    }

    public SizeRecord(int unused) {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object value, Object extra) {
        Object result;
        Object[] objects;
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                objects = new Object[]{"b", "c"};
                result = SizeRecord.newMessageInfo(SizeRecord.DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1004\u0000", objects);
                break;
            }
            case 3: {
                result = new SizeRecord(0);
                break;
            }
            case 4: {
                result = new GeneratedMessageLite.Builder(SizeRecord.DEFAULT_INSTANCE) {};
                break;
            }
            case 5: {
                result = SizeRecord.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(SizeRecord.DEFAULT_INSTANCE);
                break;
            }
            default: {
                result = null;
            }
        }

        return result;
    }

    static {
        DEFAULT_INSTANCE = new SizeRecord(0);
        GeneratedMessageLite.registerDefaultInstance(SizeRecord.class, SizeRecord.DEFAULT_INSTANCE);
    }
}
