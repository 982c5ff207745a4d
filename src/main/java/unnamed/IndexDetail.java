package unnamed;
import com.google.protobuf.Timestamp;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class IndexDetail extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final IndexDetail DEFAULT_INSTANCE;
    public int b;
    public int c;
    public Timestamp d;

    private IndexDetail() {
        super();
    }

    public IndexDetail(int unused) {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object value, Object extra) {
        Object result;
        Object[] objects;
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                objects = new Object[]{"b", "c", "d"};
                result = IndexDetail.newMessageInfo(IndexDetail.DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1009\u0001", objects);
                break;
            }
            case 3: {
                result = new IndexDetail(0);
                break;
            }
            case 4: {
                result = new GeneratedMessageLite.Builder(IndexDetail.DEFAULT_INSTANCE) {};
                break;
            }
            case 5: {
                result = IndexDetail.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(IndexDetail.DEFAULT_INSTANCE);
                break;
            }
            default: {
                result = null;
            }
        }

        return result;
    }

    static {
        DEFAULT_INSTANCE = new IndexDetail(0);
        GeneratedMessageLite.registerDefaultInstance(IndexDetail.class, IndexDetail.DEFAULT_INSTANCE);
    }
}
