package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ScaleRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ScaleRecord DEFAULT_INSTANCE;
    public int b;
    public boolean d;
    public float c;

    private ScaleRecord() {
        super();
        this.c = 1.0F;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object value, Object extra) {
        Object result;
        Object[] objects;
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                objects = new Object[]{"b", "c", "d"};
                result = ScaleRecord.newMessageInfo(ScaleRecord.DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1001\u0000\u0002\u1007\u0001", objects);
                break;
            }
            case 3: {
                result = new ScaleRecord();
                break;
            }
            case 4: {
                result = new GeneratedMessageLite.Builder(ScaleRecord.DEFAULT_INSTANCE) {};
                break;
            }
            case 5: {
                result = ScaleRecord.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(ScaleRecord.DEFAULT_INSTANCE);
                break;
            }
            default: {
                result = null;
            }
        }

        return result;
    }

    static {
        DEFAULT_INSTANCE = new ScaleRecord();
        GeneratedMessageLite.registerDefaultInstance(ScaleRecord.class, ScaleRecord.DEFAULT_INSTANCE);
    }
}
