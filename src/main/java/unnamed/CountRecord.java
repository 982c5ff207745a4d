package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CountRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CountRecord DEFAULT_INSTANCE;
    public int b;
    public boolean c;
    public boolean d;

    private CountRecord() {
        super();
    }

    public CountRecord(int unused) {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object value, Object extra) {
        Object result;
        Object[] objects;
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                objects = new Object[]{"b", "c", "d"};
                result = CountRecord.newMessageInfo(CountRecord.DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1007\u0000\u0002\u1007\u0001", objects);
                break;
            }
            case 3: {
                result = new CountRecord(0);
                break;
            }
            case 4: {
                result = new GeneratedMessageLite.Builder(CountRecord.DEFAULT_INSTANCE) {};
                break;
            }
            case 5: {
                result = CountRecord.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(CountRecord.DEFAULT_INSTANCE);
                break;
            }
            default: {
                result = null;
            }
        }

        return result;
    }

    static {
        DEFAULT_INSTANCE = new CountRecord(0);
        GeneratedMessageLite.registerDefaultInstance(CountRecord.class, CountRecord.DEFAULT_INSTANCE);
    }
}
