package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.WireFormat;

public final class FeatureOverrides extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final FeatureOverrides DEFAULT_INSTANCE;

    // Field name is resolved reflectively from the message info.
    private MapFieldLite b = MapFieldLite.emptyMapField();

    static {
        DEFAULT_INSTANCE = new FeatureOverrides();
        registerDefaultInstance(FeatureOverrides.class, DEFAULT_INSTANCE);
    }

    private FeatureOverrides() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        WireFormat.FieldType keyType;
        Boolean falseValue;
        int ordinal = method.ordinal();
        switch (ordinal) {
            case 0: return (byte) 1;
            default:
                return null;

            case 2:
                keyType = WireFormat.FieldType.STRING;
                WireFormat.FieldType boolType = WireFormat.FieldType.BOOL;
                falseValue = Boolean.FALSE;
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\0\u0002\u0002\u0001\u0001\0\0\u00022", new Object[]{"b", MapEntryLite.newDefaultInstance(keyType, "", boolType, falseValue)});
            case 3:
                return new FeatureOverrides();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
    }
}
