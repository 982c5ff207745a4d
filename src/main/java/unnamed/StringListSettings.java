package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StringListSettings extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final StringListSettings DEFAULT_INSTANCE;
    public Internal.ProtobufList b = GeneratedMessageLite.emptyProtobufList();
    private int e;
    public FlagSettingsHolder c;
    public Internal.ProtobufList d = GeneratedMessageLite.emptyProtobufList();

    private StringListSettings() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"e", "b", "c", "d"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\0\u0001\u0005\b\u0003\0\u0002\0\u0005\u001a\u0006\u1009\u0003\b\u001a", objects);
            case 3:
                return new StringListSettings();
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

    static {
        StringListSettings defaultInstance = new StringListSettings();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(StringListSettings.class, defaultInstance);
    }
}
