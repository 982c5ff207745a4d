package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;

public final class IdListHolder extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final IdListHolder DEFAULT_INSTANCE;

    public MapFieldLite b = MapFieldLite.emptyMapField();

    static {
        IdListHolder idListHolder = new IdListHolder();
        GeneratedMessageLite.registerDefaultInstance(IdListHolder.class, idListHolder);
        DEFAULT_INSTANCE = idListHolder;
    }

    private IdListHolder() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0032", new Object[]{"b",
                    MapEntryLite.newDefaultInstance(FieldType.STRING, "", FieldType.MESSAGE, IdListRecord.DEFAULT_INSTANCE)});
            }
            case 3:
                return new IdListHolder();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }
}
