package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;
import com.google.protobuf.MapEntryLite;

public final class LevelSetting extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final LevelSetting defaultInstance = new LevelSetting();
    private int b;
    private CommandProto d;
    private MapFieldLite c = MapFieldLite.emptyMapField();
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(LevelSetting.class, defaultInstance);
    }

    private LevelSetting() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Answers the protobuf runtime's request selected by the method ordinal.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                boolean z = obj == null;
                this.memoizedIsInitialized = z ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                MapEntryLite aibeVar = MapEntryLite.newDefaultInstance(WireFormat.FieldType.UINT32, 0, WireFormat.FieldType.STRING, "");
                Object[] objArr = {"b", "c", aibeVar, "d"};
                return newMessageInfo(defaultInstance, "\u0004\u0002\u0000\u0001\u0001\u0003\u0002\u0001\u0000\u0001\u00012\u0003\u1409\u0001", objArr);
            case 3:
                return new LevelSetting();
            case 4:
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }
}
