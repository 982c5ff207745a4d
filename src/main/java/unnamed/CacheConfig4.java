package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CacheConfig4 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CacheConfig4 defaultInstance = new CacheConfig4();
    private MetricsSpec A;
    private EntryMessage B;
    public int b;
    public Endpoint3 c;
    public OwnerMessage d;
    public Icon3 e;
    public QuotaSpec f;
    private RegionSpec g;
    private CacheSettings2 h;
    private PolicySpec i;
    private DetailContainer j;
    private Labels k;
    private ExpiryPoliciesProto l;
    private ContainerMessage7 m;
    private DetailMessage n;
    private PairListMessage o;
    private ContactList p;
    private ValueListMessage q;
    private RecordMessage r;
    private ChannelRecord s;
    private TriggerSpec t;
    private ReferenceMessage u;
    private ResultMessage v;
    private State2 w;
    private ServiceSettings x;
    private RangeSpec y;
    private ScheduleSpec z;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(CacheConfig4.class, defaultInstance);
    }

    private CacheConfig4() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] fieldInfo = {"b", "z", "B", "h", "c", "g", "j", "d", "v", "p", "m", "o", "t", "k", "u", "i", "l", "y", "n", "q", "r", "s", "x", "e", "A", "f", "w"};
                return newMessageInfo(defaultInstance, "\u0001\u001a\0\u0001\u043c\uf0b9\ud1ab\u001a\0\0\u001a\u043c\u1409\u0019\u07f0\u1409\u001b\ue824\u174c\u1409\u0002\ue7f5\u178e\u1409\0\uec06\u17ef\u1409\u0001\uf158\u1824\u1409\u0004\ue592\u1be6\u1409\n\uf004\u1d3d\u1409\u0013\uf7d8\u1d3e\u1409\r\ufbbc\u1f4f\u1409\t\ue6c6\u1fea\u1409\f\uf415\u2231\u1409\u0011\uec84\u23b5\u1409\u0005\uf1de\u24a9\u1409\u0012\uf11e\u2817\u1409\u0003\ue0df\u389a\u1409\u0006\uf492\u4933\u1409\u0018\uee53\u4d1d\u1409\u000b\ue334\u5115\u1409\u000e\ufe3b\u5124\u1409\u000f\ue463\u5127\u1409\u0010\ufa19\u79a0\u1409\u0015\ue7f2\u84eb\u1409\u0016\ufe79\ub146\u1409\u001a\uecdd\ucb84\u1409\u0017\uf0b9\ud1ab\u1409\u0014", fieldInfo);
            case 3:
                return new CacheConfig4();
            case 4:
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }
}
