package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OfflinePlaylistSettings extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public final static OfflinePlaylistSettings DEFAULT_INSTANCE = new OfflinePlaylistSettings();

    // Field names are referenced by the message info below
    public int b;
    public int d;
    public NestedSettingsMessage e;
    public int f;
    public int g;
    public boolean h;
    public String c;

    private OfflinePlaylistSettings() {
        c = "";
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(OfflinePlaylistSettings.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke arg, Object arg1, Object memoizedIsInitialized) {
        switch (arg.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"b", "c", "d", FieldNames.pendingCount, "e", "f", "g", "h"};
                String info = "\u0004\u0006\u0000\u0001\u0001\t\u0006\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u180c\u0001\u0005\u1009\u0003\u0006\u1004\u0005\u0007\u1004\u0006\t\u1007\b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                return new OfflinePlaylistSettings();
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
