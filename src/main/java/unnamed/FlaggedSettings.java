package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class FlaggedSettings extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FlaggedSettings defaultInstance;
    private int b;
    private ItemList c;
    private byte memoizedInitialized = 2;

    static {
        FlaggedSettings flaggedSettings = new FlaggedSettings();
        defaultInstance = flaggedSettings;
        GeneratedMessageLite.registerDefaultInstance(FlaggedSettings.class, flaggedSettings);
    }

    private FlaggedSettings() {
        ByteString byteString = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return Byte.valueOf(this.memoizedInitialized);
        }
        if (ordinal == 1) {
            this.memoizedInitialized = obj == null ? (byte) 0 : 1;
            return null;
        } else if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal == 4) {
                    return new GeneratedMessageLite.Builder(defaultInstance) {};
                }
                if (ordinal != 5) {
                    return ordinal != 6 ? null : new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
                }
                return defaultInstance;
            }
            return new FlaggedSettings();
        } else {
            Object[] objArr = {"b", "c"};
            return GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\u0001\u0001\u1409\0", objArr);
        }
    }
}
