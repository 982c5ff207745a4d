package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DetailedRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DetailedRecord DEFAULT_INSTANCE = new DetailedRecord();
    public int b;
    public ValueWrapper2 c;
    public DetailComponent d;
    public DisplayOptions2 e;
    public FontResponseProto f;
    public LargeRendererRequest g;
    public DetailExtension h;
    public RendererConfigMessage i;
    public DetailAttachment j;
    public DetailOverlay k;
    public DetailMetadata l;
    public DetailOverlayStyle m;
    public DetailAnnotation n;
    public RendererConfigExtra o;
    public FontRequestProto p;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(DetailedRecord.class, DEFAULT_INSTANCE);
    }

    private DetailedRecord() {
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
                    "b", "h", "g", "c", "e", "f", "i", "d",
                    "j", "k", "l", "p", "m", "o", "n"
                };
                String info = "\u0001\u000e\u0000\u0001\ue2d9\u1a6d\uf0d6\uf86d\u0007\u000e\u0000\u0000" +
                    "\u000e\ue2d9\u1a6d\u1409\u0005\uea9e\u1ca7\u1409\u0004\ueb11\u1f11\u1409\u0000" +
                    "\ue5d8\u2622\u1409\u0002\uf605\u52f0\u1409\u0003\uff9f\u7e70\u1409\u0006" +
                    "\ue110\ua215\u1409\u0001\ueb7c\uc10b\u1409\u0007\ue3e9\ud798\u1409\b" +
                    "\ue17f\ufbd9\u0006\u1409\t\uf15a\ue711\u0007\u1409\r\uf4d5\ue711\u0007" +
                    "\u1409\n\uef0c\uea9e\u0007\u1409\f\uf0d6\uf86d\u0007\u1409\u000b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                return new DetailedRecord();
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
