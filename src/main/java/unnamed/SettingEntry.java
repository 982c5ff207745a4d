package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class SettingEntry extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SettingEntry defaultInstance = new SettingEntry();
    public static final GeneratedExtension settingExtension;
    public int c;
    public int e;
    public CommandProto f;
    private byte memoizedIsInitialized = (byte) 2;
    public String d = "";
    public boolean g = true;

    static {
        GeneratedMessageLite.registerDefaultInstance(SettingEntry.class, defaultInstance);
        settingExtension = GeneratedMessageLite.newSingularGeneratedExtension(
                CommandProto.DEFAULT_INSTANCE,
                defaultInstance, defaultInstance, null,
                64091098,
                FieldType.MESSAGE, SettingEntry.class);
    }

    private SettingEntry() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                // encoded field layout; the names refer to the fields declared above
                return newMessageInfo(defaultInstance, "\u0004\u0004\0\u0001\u0001\u0004\u0004\0\0\u0001\u0001\u1008\0\u0002\u180c\u0001\u0003\u1409\u0002\u0004\u1007\u0003", new Object[]{"c", "d", "e", SettingType.VERIFIER, "f", "g"});
            case 3:
                return new SettingEntry();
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
