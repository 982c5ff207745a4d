package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.WireFormat;

/**
 * ModeEntry values keyed by a long id; MapEntryUpdater3 replaces one entry through a mapper.
 * The code shows no field number: it is a placeholder.
 */
public final class ModeEntryMap extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ModeEntryMap DEFAULT_INSTANCE;
    public MapFieldLite entries = MapFieldLite.emptyMapField(); // placeholder field number 50000
    private byte memoizedIsInitialized = 2;

    static {
        ModeEntryMap defaultInstance = new ModeEntryMap();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ModeEntryMap.class, defaultInstance);
    }

    private ModeEntryMap() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\uc350\uc350\u0001\u0001\u0000\u0000\uc3502", new Object[] {"entries", MapEntryLite.newDefaultInstance(WireFormat.FieldType.INT64, 0L, WireFormat.FieldType.MESSAGE, ModeEntry.DEFAULT_INSTANCE)});
            case 3:
                return new ModeEntryMap();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {
                };
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
