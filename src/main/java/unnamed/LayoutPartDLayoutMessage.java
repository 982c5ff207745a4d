package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LayoutPartDLayoutMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final LayoutPartDLayoutMessage defaultInstance;
    public int b;
    public int c;
    public LayoutPartD d;
    public LayoutPartE e;
    public LayoutPartF f;
    public LayoutPartG g;
    public LayoutPartH h;
    public LayoutPartI i;
    public LayoutPartJ j;
    public LayoutPartK k;
    public LayoutPartL l;
    public LayoutPartM m;
    public LayoutPartN n;
    public LayoutPartO o;
    public LayoutPartP p;
    public LayoutPartQ q;
    public LayoutPartR r;
    public LayoutPartS s;
    public LayoutPartT t;
    private LayoutPartU u;
    private LayoutPartV v;
    private byte memoizedInitialized = 2;

    static {
        LayoutPartDLayoutMessage layoutMessage = new LayoutPartDLayoutMessage();
        defaultInstance = layoutMessage;
        registerDefaultInstance(LayoutPartDLayoutMessage.class, layoutMessage);
    }

    private LayoutPartDLayoutMessage() {
    }

    @Override // unnamed.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        byte initialized;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return this.memoizedInitialized;
            case 1:
                if (arg0 == null) {
                    initialized = 0;
                } else {
                    initialized = 1;
                }
                this.memoizedInitialized = initialized;
                return null;
            case 2:
                Object[] objArr = {"b", "c", "d", "j", "u", "e", "f", "g", "k", "m", "n", "o", "l", "q", "p", "r", "v", "h", "i", "s", "t"};
                return newMessageInfo(defaultInstance, "\u0004\u0013\u0000\u0002\ufb79\u194f\uf2f2\u3dd4\u0013\u0000\u0000\u0002\ufb79\u194f\u1009\u0000\ue63b\u1b8a\u1009\u0011\ufe3f\u1e16\u1409\u0001\uff1b\u2035\u1009\u0004\uf9c3\u20dd\u1009\u000b\uf601\u20e9\u1009\f\uff66\u2372\u1009\u0012\uec7b\u2bae\u1009\u001c\uf48f\u2c53\u1009\u001d\uf007\u2e11\u1009\u001e\ue987\u3019\u1009\u001b\ufd42\u30f6\u1009!\ueea0\u30f7\u1009 \ufd5d\u33cc\u1009%\ue70c\u3531\u1409\u0002\uf79c\u355b\u1009\r\ue44a\u358c\u1009\u000e\uef32\u3ce0\u1009.\uf2f2\u3dd4\u1009/", objArr);
            case 3:
                return new LayoutPartDLayoutMessage();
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
