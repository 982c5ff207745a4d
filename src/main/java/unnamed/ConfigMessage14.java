package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.IntList;

public final class ConfigMessage14 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ConfigMessage14 DEFAULT_INSTANCE = new ConfigMessage14();
    public int b;
    public int d;
    public int g;
    public CodedText j;
    public NameValueList k;
    public int m;
    public DescriptionMessage n;
    public float p;
    public int q;
    public int c = 120;
    public String e = "";
    public String f = "";
    public IntList h = emptyIntList();
    public String i = "";
    public String l = "";
    public String o = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage14.class, DEFAULT_INSTANCE);
    }

    private ConfigMessage14() {}

    public final void ensureIntListMutable() {
        IntList h = this.h;
        if (!h.isModifiable()) {
            this.h = GeneratedMessageLite.mutableCopy(h);
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        if (methodToInvoke.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = methodToInvoke.ordinal();
        Object parserForClass;
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        if (ordinal != 6) {
                            return null;
                        }
                        parserForClass = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                    } else {
                        parserForClass = DEFAULT_INSTANCE;
                    }
                } else {
                    parserForClass = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                }
            } else {
                parserForClass = new ConfigMessage14();
            }
        } else {
            Object[] objects = {"b", "c", QuicConfig2.csClientRttStddev, "d", CommandDefaults.configTypeVerifier, "e", "f",
                    "g", "i", "j", "h", "k", "l", "m", "n", "o", "p", "q"};
            parserForClass = newMessageInfo(DEFAULT_INSTANCE,
                    "\u0004\u000f\0\u0001\u0001\u0011\u000f\0\u0001\0\u0001\u180c\0\u0002\u180c\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1004\u0004\b\u1008\u0005\t\u1009\u0006\n'\u000b\u1009\u0007\f\u1008\b\r\u1004\t\u000e\u1009\n\u000f\u1008\u000b\u0010\u1001\f\u0011\u1004\r",
                    objects);
        }
        return parserForClass;
    }
}
