package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ThumbnailSettings extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ThumbnailSettings DEFAULT_INSTANCE;
    private int b;
    private int c;
    private SettingsHeader d;
    private SettingsTitle e;
    private SettingsSubtitle f;
    private SettingsBadge g;
    private ArtworkInfo h;
    private SettingsOverlay i;
    private SettingsShape j;
    private SettingsStyle k;
    private SettingsColor l;
    private ItemRecord m;
    private SettingsPadding n;
    private ValueWrapper o;
    private ItemList17 p;
    private ItemListHolder4 q;
    private ListPayloadRecordF r;
    private ListPayloadRecordE s;
    private PlaybackState4 t;
    private ChipRenderer u;
    private TimedPayloadRecordC v;
    private SettingsCaption w;
    private SettingsExtra x;
    private SubmessageRecordB y;
    private PairSubmessageProto z;
    private byte memoizedIsInitialized = 2;

    static {
        DEFAULT_INSTANCE = new ThumbnailSettings();
        GeneratedMessageLite.registerDefaultInstance(ThumbnailSettings.class, DEFAULT_INSTANCE);
    }

    private ThumbnailSettings() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        byte s;
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                s = arg0 == null ? (byte) 0 : (byte) 1;
                this.memoizedIsInitialized = s;
                return null;
            case 2:
                // Field names are resolved reflectively from these strings.
                Object[] objects = {"b", "c", "u", "v", "w", "x", "d", "z", "n", "m", "j", "g", "e", "k", "p", "h", "l", "q", "i", "r", "f", "o", "s", "t", "y"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0017\u0000\u0002\u040d\ue5b1\ue459\u0007\u0017\u0000\u0000\u0017\u040d\u1409\u001a\u04a7\u1409\u001c\u04be\u1409\u001d\u050f\u1409\u001e\u05a0\u1409\u0000\u0940\u1409\"\u1fe9\u1409\u000e\uffc6\u1847\u1409\r\uf2ff\u3319\u1409\t\ue25a\u3324\u1409\u0005\ue7fe\u3447\u1409\u0002\ufdc1\u353e\u1409\n\uefc0\u3a0a\u1409\u0011\ue95e\u3d25\u1409\u0006\ue4f3\u4e74\u1409\u000b\ueb7a\u50c5\u1409\u0013\ue923\u5e65\u1409\u0007\ue0bf\u6ce2\u1409\u0014\ue8eb\u9461\u1409\u0003\uf23c\u98cf\u1409\u000f\uf497\uaf50\u1409\u0017\ue299\ub91e\u1409\u0019\ue5b1\ue459\u0007\u1409 ", objects);
            case 3:
                return new ThumbnailSettings();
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
