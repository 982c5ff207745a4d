package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DeviceProfile extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DeviceProfile DEFAULT_INSTANCE;
    private DetailContainer l;
    private ProfileSection i;
    private GridPage k;
    private PhoneBrowseItemData h;
    private ProfileCard f;
    private ProfileProgress j;
    public int b;
    private ProfileMedia d;
    private ProfilePayload m;
    private ProtoEnvelope g;
    public CacheRecord c;
    private byte memoizedIsInitialized = 2;
    private ContactRecord2 e;

    private DeviceProfile() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Ordinals: 0 get / 1 set memoized isInitialized, 2 message info, 3 new instance, 4 builder,
        // 5 default instance, 6 parser.
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u000b\0\u0001\ufe68\u2962\uf860\ud5ae\u000b\0\0\u000b\ufe68\u2962\u1409\0\ue930\u298a\u1409\u0001\uefc0\u2b89\u1409\u0007\ue17d\u2f93\u1409\u0002\uf9c5\u38e7\u1409\t\uf5da\u3d48\u1409\u0003\uf492\u4933\u1409\n\uf124\u4cde\u1409\u0006\uf85b\u4cf9\u1409\u0004\uf28e\u5712\u1409\u0005\uf860\ud5ae\u1409\u000b", new Object[]{"b", "d", "e", "k", "f", "c", "g", "l", "j", "h", "i", "m"});
            case 3:
                return new DeviceProfile();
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
        DeviceProfile deviceProfile = new DeviceProfile();
        DEFAULT_INSTANCE = deviceProfile;
        registerDefaultInstance(DeviceProfile.class, deviceProfile);
    }
}
