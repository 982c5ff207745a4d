package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class OptionsMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private OptionsMessage2() {
    }

    public static final OptionsMessage2 DEFAULT_INSTANCE;

    static {
        OptionsMessage2 instance = new OptionsMessage2();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(OptionsMessage2.class, instance);
    }

    public static final GeneratedMessageLite.GeneratedExtension messageExtension = newSingularGeneratedExtension(SettingsMessage.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 28599812, WireFormat.FieldType.MESSAGE, OptionsMessage2.class);

    public int c;
    public boolean e;
    private byte memoizedIsInitialized = 2;
    public ByteString d = ByteString.EMPTY;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u100a\u0000\u0002\u1007\u0001", new Object[]{"c", "d", "e"});
            case 3:
                return new OptionsMessage2();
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
