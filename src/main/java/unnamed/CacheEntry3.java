package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CacheEntry3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CacheEntry3 defaultInstance = new CacheEntry3();
    private int b;
    private ListMessage c;
    private ChannelState d;
    private ChannelInfo3 e;
    private Filter2 f;
    private ContextMessage g;
    private ProbeState h;
    private CacheHeader i;
    private OwnerMessage j;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(CacheEntry3.class, defaultInstance);
    }

    private CacheEntry3() {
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
                Object[] fieldInfo = {"b", "j", "c", "e", "d", "f", "g", "h", "i"};
                return newMessageInfo(defaultInstance, "\u0001\b\0\u0001\ue592\u1be6\ufe64\ub0f7\b\0\0\b\ue592\u1be6\u1409\u0007\ue9be\u24cf\u1409\0\ue64a\u2909\u1409\u0002\uf9df\u2b4e\u1409\u0001\uf223\u367b\u1409\u0003\ue057\u4ac2\u1409\u0004\uecd7\u65bf\u1409\u0005\ufe64\ub0f7\u1409\u0006", fieldInfo);
            case 3:
                return new CacheEntry3();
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
