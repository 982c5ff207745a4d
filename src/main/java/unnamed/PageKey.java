package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PageKey extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PageKey DEFAULT_INSTANCE;
    // Field names are looked up by name through the message info below.
    private int c;
    public String b;

    static {
        DEFAULT_INSTANCE = new PageKey();
        GeneratedMessageLite.registerDefaultInstance(PageKey.class, DEFAULT_INSTANCE);
    }

    private PageKey() {
        this.b = "";
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg, final Object unusedArg) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            default: {
                return null;
            }
            case 5: {
                return PageKey.DEFAULT_INSTANCE;
            }
            case 3: {
                return new PageKey();
            }
            case 2: {
                return newMessageInfo(PageKey.DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000", new Object[] { "c", "b" });
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            case 4: {
                return new GeneratedMessageLite.Builder(PageKey.DEFAULT_INSTANCE) {};
            }
        }
    }
}
