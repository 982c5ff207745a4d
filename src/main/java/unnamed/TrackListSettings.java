package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class TrackListSettings extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TrackListSettings DEFAULT_INSTANCE = new TrackListSettings();
    public static final GeneratedMessageLite.GeneratedExtension SETTINGS_EXTENSION;
    // Field names are read by name through the message info.
    public int c;
    public SettingsHeader d;
    public int f;
    public int h;
    public int i;
    public boolean j;
    public CommandProto k;
    public int l;
    public boolean n;
    private byte memoizedIsInitialized;
    public String e;
    public ByteString g;
    public String m;

    private TrackListSettings() {
        this.memoizedIsInitialized = (byte) 2;
        this.e = "";
        this.g = ByteString.EMPTY;
        this.m = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object unused) {
        Object instance;
        Object[] objArr;

        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(memoizedIsInitialized);
            case 1:
                if (obj == null) {
                    instance = null;
                } else {
                    instance = DEFAULT_INSTANCE;
                }
                memoizedIsInitialized = (byte) (instance == null ? 0 : 1);
                return null;
            case 2:
                objArr = new Object[]{"c", "d", "e", "f", RangeEnumVerifier.RANGE_3, "g", "h", SettingsEnumVerifiers.LIMIT_VERIFIER, "j", "i", SettingsEnumVerifiers.SORT_ORDER_VERIFIER, "k", "l", SettingsEnumVerifiers.PAGE_SIZE_VERIFIER, "m", "n"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u000b\u0000\u0001\u0001\u000b\u000b\u0000\u0000\u0002\u0001\u1409\u0000\u0002\u1008\u0001\u0003\u180c\u0002\u0004\u100a\u0003\u0005\u180c\u0004\u0006\u1007\u0006\u0007\u180c\u0005\b\u1409\u0007\t\u180c\b\n\u1008\t\u000b\u1007\n", objArr);
            case 3:
                return new TrackListSettings();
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
        GeneratedMessageLite.registerDefaultInstance(TrackListSettings.class, DEFAULT_INSTANCE);
        SETTINGS_EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 471837265, WireFormat.FieldType.MESSAGE, TrackListSettings.class);
    }
}
