package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class IdListRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final IdListRecord DEFAULT_INSTANCE;
    public ProtobufList b;
    public ProtobufList c;

    private IdListRecord() {
        super();
        this.b = GeneratedMessageLite.emptyProtobufList();
        this.c = GeneratedMessageLite.emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object value, Object extra) {
        Object result;
        Object[] objects;
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                objects = new Object[]{"b", "c"};
                result = IdListRecord.newMessageInfo(IdListRecord.DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0002\u0000\u0001\u001c\u0002\u001c", objects);
                break;
            }
            case 3: {
                result = new IdListRecord();
                break;
            }
            case 4: {
                result = new GeneratedMessageLite.Builder(IdListRecord.DEFAULT_INSTANCE) {};
                break;
            }
            case 5: {
                result = IdListRecord.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(IdListRecord.DEFAULT_INSTANCE);
                break;
            }
            default: {
                result = null;
            }
        }

        return result;
    }

    static {
        DEFAULT_INSTANCE = new IdListRecord();
        GeneratedMessageLite.registerDefaultInstance(IdListRecord.class, IdListRecord.DEFAULT_INSTANCE);
    }
}
