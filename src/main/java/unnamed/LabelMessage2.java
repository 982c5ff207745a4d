package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;

public final class LabelMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final LabelMessage2 DEFAULT_INSTANCE;

    public MapFieldLite b = MapFieldLite.emptyMapField();

    static {
        LabelMessage2 labelMessage2 = new LabelMessage2();
        GeneratedMessageLite.registerDefaultInstance(LabelMessage2.class, labelMessage2);
        DEFAULT_INSTANCE = labelMessage2;
    }

    private LabelMessage2() {
    }

    private byte memoizedIsInitialized = 2;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (Object)memoizedIsInitialized;
            case 1: {
                memoizedIsInitialized = (byte)(arg0 == null ? 0 : 1);
                return null;
            }
            case 2: {
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0000\u0001\u0001\u0001\u0001\u0000\u0001\u0001\u0432", new Object[]{"b",
                    MapEntryLite.newDefaultInstance(FieldType.STRING, "", FieldType.MESSAGE, TimedEntry.DEFAULT_INSTANCE)});
            }
            case 3:
                return new LabelMessage2();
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
