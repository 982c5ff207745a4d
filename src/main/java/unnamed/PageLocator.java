package unnamed;
import com.google.protobuf.Timestamp;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PageLocator extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PageLocator DEFAULT_INSTANCE;
    // Field names are looked up by name through the message info below.
    public int b;
    public Timestamp d;
    public String c;

    static {
        DEFAULT_INSTANCE = new PageLocator();
        GeneratedMessageLite.registerDefaultInstance(PageLocator.class, DEFAULT_INSTANCE);
    }

    private PageLocator() {
        this.c = "";
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg, final Object unusedArg) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            default: {
                return null;
            }
            case 2: {
                return newMessageInfo(PageLocator.DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1009\u0001", new Object[] { "b", "c", "d" });
            }
            case 3: {
                return new PageLocator();
            }
            case 5: {
                return PageLocator.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            case 4: {
                return new GeneratedMessageLite.Builder(PageLocator.DEFAULT_INSTANCE) {};
            }
        }
    }
}
