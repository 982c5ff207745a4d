package unnamed;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class LabelList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final LabelList DEFAULT_INSTANCE;
    public MapFieldLite b;

    private LabelList() {
        this.b = MapFieldLite.emptyMapField();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object value, Object extra) {
        Object result;
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                result = LabelList.newMessageInfo(LabelList.DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u00012", new Object[]{"b", MapEntryLite.newDefaultInstance(FieldType.STRING, "", FieldType.MESSAGE, LabelRecord.DEFAULT_INSTANCE)});
                break;
            }
            case 3: {
                result = new LabelList();
                break;
            }
            case 4: {
                result = new GeneratedMessageLite.Builder(LabelList.DEFAULT_INSTANCE) {};
                break;
            }
            case 5: {
                result = LabelList.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(LabelList.DEFAULT_INSTANCE);
                break;
            }
            default: {
                result = null;
            }
        }

        return result;
    }

    static {
        DEFAULT_INSTANCE = new LabelList();
        GeneratedMessageLite.registerDefaultInstance(LabelList.class, LabelList.DEFAULT_INSTANCE);
    }
}
