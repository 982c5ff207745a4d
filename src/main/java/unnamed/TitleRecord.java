package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TitleRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TitleRecord DEFAULT_INSTANCE;
    public int b;
    public long c;
    public long g;
    public ArtworkThumbnail h;
    // 2 until set, then 0 or 1
    private byte memoizedIsInitialized = 2;
    public String d;
    public String e;
    public String f;

    private TitleRecord() {
        super();
        this.d = "";
        this.e = "";
        this.f = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object value, Object extra) {
        Object result;
        switch (method.ordinal()) {
            case 0: {
                result = this.memoizedIsInitialized;
                break;
            }
            case 1: {
                this.memoizedIsInitialized = value == null ? ((byte)0) : ((byte)1);
                result = null;
                break;
            }
            case 2: {
                Object[] objects = new Object[]{"b", "c", "d", "e", "f", "g", "h"};
                result = TitleRecord.newMessageInfo(TitleRecord.DEFAULT_INSTANCE, "\u0004\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0001\u0001\u1002\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1002\u0004\u0006\u1409\u0005", objects);
                break;
            }
            case 3: {
                result = new TitleRecord();
                break;
            }
            case 4: {
                result = new GeneratedMessageLite.Builder(TitleRecord.DEFAULT_INSTANCE) {};
                break;
            }
            case 5: {
                result = TitleRecord.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(TitleRecord.DEFAULT_INSTANCE);
                break;
            }
            default: {
                result = null;
            }
        }

        return result;
    }

    static {
        DEFAULT_INSTANCE = new TitleRecord();
        GeneratedMessageLite.registerDefaultInstance(TitleRecord.class, TitleRecord.DEFAULT_INSTANCE);
    }
}
