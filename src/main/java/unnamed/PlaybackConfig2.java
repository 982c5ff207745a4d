package unnamed;

import com.google.protos.youtube.api.innertube.AutocropConfigOuterClass$AutocropConfig;
import com.google.protos.youtube.api.innertube.LivePlayerConfigOuterClass$LivePlayerConfig;
import com.google.protos.youtube.api.innertube.ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig;
import com.google.protos.youtube.api.innertube.MediaCommonConfigOuterClass$MediaCommonConfig;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlaybackConfig2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PlaybackConfig2 DEFAULT_INSTANCE;
    public int b;
    public MarkerSet A;
    public SimpleSettings n;
    public LabelSet B;
    public SpecHolder C;
    public OptionSet E;
    public BlobHolder cacheMissConfig;
    public GroupInfo H;
    public QueueState configBlock;
    public ConfigBlockA speedConfig;
    public LongValueMessage3 L;
    public MediaCommonConfigOuterClass$MediaCommonConfig mediaCommonConfig;
    public TagList M;
    private ResultSet N;
    public ItemRecord f;
    public NodeInfo g;
    public LivePlayerConfigOuterClass$LivePlayerConfig livePlayerConfig;
    public ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig windowedLiveConfig;
    public ParamSet h;
    public PolicySet i;
    public AutocropConfigOuterClass$AutocropConfig K;
    public StreamSpec j;
    public SlotMap k;
    public FlagRecord l;
    public CacheCounter m;
    public Counter3 o;
    public FormatList formatList;
    public ConfigBlockB q;
    private byte memoizedIsInitialized;
    public StateHolderMessage r;
    public SourceInfo s;
    public ExtensionFlagMessage t;
    public IdRange u;
    public int c;
    public FlagsMessage v;
    public DataBlock w;
    public int d;
    public MediaSpec x;
    public SourceRef y;
    public FlagsMessage7 liveConfig;

    static {
        PlaybackConfig2 playerConfig = new PlaybackConfig2();
        DEFAULT_INSTANCE = playerConfig;
        GeneratedMessageLite.registerDefaultInstance(PlaybackConfig2.class, playerConfig);
    }

    private PlaybackConfig2() {
        this.memoizedIsInitialized = (byte) 2;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        return switch (method.ordinal()) {
            case 0 -> this.memoizedIsInitialized;
            case 1 -> {
                this.memoizedIsInitialized = arg1 == null ? (byte) 0 : (byte) 1;
                yield null;
            }
            case 2 -> {
                // Field names referenced by the message info
                Object[] objects = {"b", "c", "d", "speedConfig", "K", "L", "M", "g", "f", "h", "j", "m", "l", "o", "formatList", "k", "q", "n", "s", "r", "t", "u", "v", "x", "w", "y", "liveConfig", "A", "C", "livePlayerConfig", "B", "E", "i", "cacheMissConfig", "mediaCommonConfig", "windowedLiveConfig", "N", "H", "configBlock"};
                yield newMessageInfo(DEFAULT_INSTANCE, "\u0001$\0\u0003\u0001\uf40a\ue07e\u0007$\0\0\u0002\u0001\u1009>\u0002\u1009?\u0003\u1009@\u0004\u1009A\uecf6\u1a6b\u1009\u0005\uf6f3\u1b92\u1009\u0001\uf5b9\u1ca8\u1009\u0006\ue901\u20b1\u1009\u000b\uf166\u20b4\u1009\u000e\ue0e9\u2122\u1009\r\uf5f4\u2397\u1009\u0013\ufc61\u2524\u1009\u0014\uef6c\u25a6\u1009\f\uf53f\u2a99\u1009\u0017\ufacd\u2ced\u1009\u0010\uf29e\u2eb7\u1409\u001d\ue173\u2f17\u1009\u001c\ufd43\u3089\u1009\u001e\ue1ab\u311e\u1009\u001f\ue2cc\u34d6\u1009\"\ueef5\u3818\u1009%\ufe4a\u384e\u1009$\ue912\u3901\u1009&\ue5b5\u3973\u1009'\ue9ae\u3b80\u1009)\ue2d6\u3e73\u1009-\uf66d\u426a\u1009.\ue4e9\u4274\u1009*\uf463\u49fb\u1009/\uea9b\u4a9f\u1009\u0007\ue708\u572d\u10091\ue9c0\u66e3\u1009\0\uf010\u765d\u10096\uf917\u768d\u14095\ue8c4\uc0a3\u1009:\uf40a\ue07e\u0007\u1009<", objects);
            }
            case 3 -> new PlaybackConfig2();
            case 4 -> new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5 -> DEFAULT_INSTANCE;
            default -> null;
            case 6 -> new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        };
    }
}
