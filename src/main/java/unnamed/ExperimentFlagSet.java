package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

/**
 * Typed experiment flags keyed by flag id: kind maps each id (Long) to a FlagValue. The entity
 * bundle and the client settings each carry one; ExperimentFlags reads them.
 */
public final class ExperimentFlagSet extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ExperimentFlagSet DEFAULT_INSTANCE;
    public MapFieldLite kind = MapFieldLite.emptyMapField();

    static {
        ExperimentFlagSet defaultInstance = new ExperimentFlagSet();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ExperimentFlagSet.class, defaultInstance);
    }

    private ExperimentFlagSet() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // Map entry for field kind: int64 keys, FlagValue values.
                MapEntryLite kindEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.INT64, 0L, WireFormat.FieldType.MESSAGE, FlagValue.DEFAULT_INSTANCE);
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u00012", new Object[] {"kind", kindEntry});
            case 3:
                return new ExperimentFlagSet();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
