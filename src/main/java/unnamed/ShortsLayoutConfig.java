package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ShortsLayoutConfig extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final ShortsLayoutConfig DEFAULT_INSTANCE;
    public int b;
    public Object d;
    public boolean g;
    public Flags h;
    public EnumSupplier i;
    public int j;
    private ExtraData k;
    public int c;
    private byte memoizedIsInitialized = 2;
    public String e;
    public ByteString f;

    static {
        ShortsLayoutConfig defaultInstance = new ShortsLayoutConfig();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ShortsLayoutConfig.class, defaultInstance);
    }

    private ShortsLayoutConfig() {
        this.c = 0;
        this.e = "";
        this.f = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                this.memoizedIsInitialized = arg1 == null ? (byte) 0 : (byte) 1;
                return null;
            }
            case 2: {
                String info = "\u0001\n\u0001\u0001\u0001\u000e\n\0\0" +
                        "\u0001\u0001\u1008\0\u0002\u100A\u0002\u0003\u1409\u0003\u0007\u1007\u0006" +
                        "\b:\0\t7\0\n:\0\f\u1009\b\r\u1009\t\u000e\u180C\n";
                Object[] objects = new Object[] { "d", "c", "b", "e", "f", "k", "g", "h", "i", "j",
                        FieldNameConstants.LAYOUT_CONFIG_KIND_VERIFIER };
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3: {
                return new ShortsLayoutConfig();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default:
                return null;
        }
    }
}
