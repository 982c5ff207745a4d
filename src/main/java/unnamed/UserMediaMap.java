package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;

public final class UserMediaMap extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final UserMediaMap DEFAULT_INSTANCE = new UserMediaMap();
    // Field name b is looked up by the message info.
    public MapFieldLite b = MapFieldLite.emptyMapField();
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(UserMediaMap.class, DEFAULT_INSTANCE);
    }

    private UserMediaMap() {
    }

    public final MapFieldLite getMutableMediaMap() {
        MapFieldLite mapField = this.b;
        if (!mapField.isMutable()) {
            this.b = mapField.mutableCopy();
        }
        return this.b;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objArr = {"b", MapEntryLite.newDefaultInstance(FieldType.INT32, 0, FieldType.MESSAGE, UserMediaSelection.DEFAULT_INSTANCE)};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0000\u0001\u0001\u0001\u0001\u0000\u0001\u0001\u0432", objArr);
            case 3:
                return new UserMediaMap();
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
