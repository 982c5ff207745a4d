package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CacheRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CacheRecord DEFAULT_INSTANCE;
    public int b;
    public boolean c;
    public boolean d;

    private CacheRecord() {
        super();
    }

    public CacheRecord(int unused) {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object value, Object extra) {
        Object result;
        Object[] objects;
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                objects = new Object[]{"b", "c", "d"};
                result = CacheRecord.newMessageInfo(CacheRecord.DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1007\u0000\u0002\u1007\u0001", objects);
                break;
            }
            case 3: {
                result = new CacheRecord(0);
                break;
            }
            case 4: {
                result = new GeneratedMessageLite.Builder(CacheRecord.DEFAULT_INSTANCE) {};
                break;
            }
            case 5: {
                result = CacheRecord.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(CacheRecord.DEFAULT_INSTANCE);
                break;
            }
            default: {
                result = null;
            }
        }

        return result;
    }

    static {
        DEFAULT_INSTANCE = new CacheRecord(0);
        GeneratedMessageLite.registerDefaultInstance(CacheRecord.class, CacheRecord.DEFAULT_INSTANCE);
    }
}
