package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LabelRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final LabelRecord DEFAULT_INSTANCE;
    public int b;
    public int d;
    public String c;

    private LabelRecord() {
        super();
        this.c = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object value, Object extra) {
        Object result;
        Object[] objects;
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                objects = new Object[]{"b", "c", "d"};
                result = LabelRecord.newMessageInfo(LabelRecord.DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1208\u0000\u0002\u100c\u0001", objects);
                break;
            }
            case 3: {
                result = new LabelRecord();
                break;
            }
            case 4: {
                result = new GeneratedMessageLite.Builder(LabelRecord.DEFAULT_INSTANCE) {};
                break;
            }
            case 5: {
                result = LabelRecord.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(LabelRecord.DEFAULT_INSTANCE);
                break;
            }
            default: {
                result = null;
            }
        }

        return result;
    }

    static {
        DEFAULT_INSTANCE = new LabelRecord();
        GeneratedMessageLite.registerDefaultInstance(LabelRecord.class, LabelRecord.DEFAULT_INSTANCE);
    }
}
