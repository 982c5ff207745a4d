package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TextStickerSettings extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public boolean e;
    public boolean f;
    public StickerMetadata g;
    public boolean h;
    public static final TextStickerSettings DEFAULT_INSTANCE;
    public int b;
    public String c;
    public String d;

    private TextStickerSettings() {
        this.c = "";
        this.d = "";
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object o, final Object o2) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                return GeneratedMessageLite.newMessageInfo(TextStickerSettings.DEFAULT_INSTANCE, "\u0004\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0007\u0004\u1009\u0000\u0005\u0007\u0006\u0007", new Object[] { "b", "c", "d", "e", "g", "f", "h" });
            }
            case 3: {
                return new TextStickerSettings();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(TextStickerSettings.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return TextStickerSettings.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(TextStickerSettings.class, DEFAULT_INSTANCE = new TextStickerSettings());
    }
}
