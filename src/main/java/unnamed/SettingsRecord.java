package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class SettingsRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SettingsRecord DEFAULT_INSTANCE = new SettingsRecord();
    public int flags;
    public FormattedText source;
    public Dimensions3 target;
    public LinkTarget e;
    public CommandProto owner;
    public RecordOptions h;
    public boolean i;
    public int j;
    private byte memoizedIsInitialized = 2;
    public ByteString g = ByteString.EMPTY;
    public boolean k = true;

    static {
        GeneratedMessageLite.registerDefaultInstance(SettingsRecord.class, DEFAULT_INSTANCE);
    }

    private SettingsRecord() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (arg1 == null) ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objects = {
                    "flags", "source", "target", "owner", "g", "h", "i", "j",
                    EnumVerifiers.VALIDATOR_9, "e", "k"
                };
                String info = "\u0001\t\u0000\u0001\u0001\u000e\t\u0000\u0000\u0004\u0001\u1409\u0000" +
                    "\u0002\u1409\u0001\u0003\u1409\u0005\u0005\u100a\u0007\u0007\u1009\b\b\u1007\n" +
                    "\t\u180c\u000b\u000b\u1409\u0004\u000e\u1007\u000e";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                return new SettingsRecord();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }
}
