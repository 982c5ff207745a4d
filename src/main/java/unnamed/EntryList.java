package unnamed;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class EntryList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EntryList DEFAULT_INSTANCE;
    public ByteString b;

    private EntryList() {
        this.b = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object value, Object extra) {
        Object result;
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                result = EntryList.newMessageInfo(EntryList.DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u00012", new Object[]{"b", MapEntryLite.newDefaultInstance(FieldType.STRING, "", FieldType.MESSAGE, ItemRecord.DEFAULT_INSTANCE)});
                break;
            }
            case 3: {
                result = new EntryList();
                break;
            }
            case 4: {
                result = new GeneratedMessageLite.Builder(EntryList.DEFAULT_INSTANCE) {};
                break;
            }
            case 5: {
                result = EntryList.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(EntryList.DEFAULT_INSTANCE);
                break;
            }
            default: {
                result = null;
            }
        }

        return result;
    }

    static {
        DEFAULT_INSTANCE = new EntryList();
        GeneratedMessageLite.registerDefaultInstance(EntryList.class, EntryList.DEFAULT_INSTANCE);
    }
}
