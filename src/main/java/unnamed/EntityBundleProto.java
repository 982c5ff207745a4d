package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EntityBundleProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EntityBundleProto DEFAULT_INSTANCE;
    public FlagMessage2 A;
    public BundleAttachment B;
    private BundleOptions C;
    private BundleContext D;
    private BundleSummary E;
    public int b;
    public int c;
    public BundleHeader d;
    public BundleStatus e;
    public InternalMessage5 f;
    public ErrorMessageWrapper g;
    public InternalMessage2 h;
    public BundleMetadata i;
    public InternalRecord9 j;
    public ExtensionType k;
    public BundleRecord l;
    public BundleEntry m;
    public MultiRecord n;
    public SettingsMessage2 o;
    public AppointmentRecord p;
    public AuthResponsesRecord q;
    public BundleDefaults r;
    public FlagMessage3 s;
    public SimpleContext t;
    public CredentialMessage u;
    public ExperimentFlagSet v;
    public EntityState w;
    public BundleDetails x;
    public BundleMessage y;
    public AppearanceRecord z;
    private byte memoizedIsInitialized = 2;

    static {
        EntityBundleProto create = new EntityBundleProto();
        DEFAULT_INSTANCE = create;
        GeneratedMessageLite.registerDefaultInstance(EntityBundleProto.class, create);
    }

    private EntityBundleProto() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        Object result = null;
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = arg1 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objects = {"b", "c", "B", "D", "C", "g", "i", "f", "h", "d", "j", "k", "l", "m", "n", "o", "p", "e", "E", "q", "r", "s", "t", "u", "v", "w", "x", "y", "z", "A"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u001c\0\u0002\u0004\ue6bb\ue925\u0007\u001c\0\0\u0005\u0004\u10093\ufe3f\u1e16\u1409\u0012\ue647\u3e37\u1409\u0002\uef2e\u3edd\u1009\u0007\uee04\u3ef1\u1009\t\ue698\u3f2e\u1009\u0006\ue621\u3f72\u1409\b\ue518\u40d8\u1009\u0004\ue61a\u420f\u1409\u000e\ue973\u4231\u1009\u000f\ue40d\u44d8\u1009\u0010\ue58c\u4610\u1009\u0011\ue8dd\u4631\u1009\u0013\ue29c\u4a89\u1009\u0015\uf45e\u4d30\u1009\u0016\ue722\u4feb\u1009\u0005\ue124\u516b\u1009\u001a\ue662\u541b\u1009\u001c\uea48\u6467\u1009\u001e\ue46e\u7082\u1009!\uf199\u75ba\u1009$\ufd0c\u8e4e\u1009%\uefeb\ua54b\u1009'\ufaf1\ua54b\u1009(\ue537\ubc04\u1409*\ue22f\uc40b\u1009+\uf5e6\ufbb7\u0006\u1009,\ue6bb\ue925\u0007\u10090", objects);
            case 3:
                return new EntityBundleProto();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return result;
        }
    }
}
