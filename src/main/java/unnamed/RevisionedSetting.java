package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class RevisionedSetting extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private RevisionedSetting() {
    }

    public int c;
    public String d = "";
    public int e;
    public boolean f;

    public static final RevisionedSetting defaultInstance;

    public static final GeneratedMessageLite.GeneratedExtension extension;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        Object result = null;
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(defaultInstance, "\u0004\u0003\0\u0001\u0002\u0004\u0003\0\0\0\u0002\u1008\0\u0003\u1004\u0001\u0004\u1007\u0002", new Object[]{"c", "d", "e", "f"});
            case 3:
                return new RevisionedSetting();
            case 4:
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return result;
        }
    }

    static {
        RevisionedSetting instance = new RevisionedSetting();
        defaultInstance = instance;
        GeneratedMessageLite.registerDefaultInstance(RevisionedSetting.class, instance);
        extension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, instance, instance, null, 240912718, WireFormat.FieldType.MESSAGE, RevisionedSetting.class);
    }
}
