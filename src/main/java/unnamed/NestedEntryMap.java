package unnamed;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class NestedEntryMap extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final NestedEntryMap DEFAULT_INSTANCE;
    public MapFieldLite b;

    private NestedEntryMap() {
        this.b = MapFieldLite.emptyMapField();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object value, Object extra) {
        Object result;
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                result = NestedEntryMap.newMessageInfo(NestedEntryMap.DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u00012", new Object[]{"b", MapEntryLite.newDefaultInstance(FieldType.STRING, "", FieldType.MESSAGE, EntryMap.DEFAULT_INSTANCE)});
                break;
            }
            case 3: {
                result = new NestedEntryMap();
                break;
            }
            case 4: {
                result = new GeneratedMessageLite.Builder(NestedEntryMap.DEFAULT_INSTANCE) {};
                break;
            }
            case 5: {
                result = NestedEntryMap.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(NestedEntryMap.DEFAULT_INSTANCE);
                break;
            }
            default: {
                result = null;
            }
        }

        return result;
    }

    static {
        DEFAULT_INSTANCE = new NestedEntryMap();
        GeneratedMessageLite.registerDefaultInstance(NestedEntryMap.class, NestedEntryMap.DEFAULT_INSTANCE);
    }
}
