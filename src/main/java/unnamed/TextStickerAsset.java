package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class TextStickerAsset extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TextStickerAsset DEFAULT_INSTANCE;
    public int b;
    public String c;
    public String d;
    public StickerMetadata e;
    public AssetReference f;
    public boolean g;
    public ByteString h;

    private TextStickerAsset() {
        this.c = "";
        this.d = "";
        this.h = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object o, final Object o2) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                final Object[] fieldNames = new Object[] { "b", "c", "d", "e", "f", "g", "h" };
                return GeneratedMessageLite.newMessageInfo(TextStickerAsset.DEFAULT_INSTANCE, "\u0004\u0006\u0000\u0001\u0001\u0007\u0006\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u1009\u0000\u0004\u1009\u0001\u0006\u0007\u0007\u100a\u0002", fieldNames);
            }
            case 3: {
                return new TextStickerAsset();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(TextStickerAsset.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return TextStickerAsset.DEFAULT_INSTANCE;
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
        GeneratedMessageLite.registerDefaultInstance(TextStickerAsset.class, DEFAULT_INSTANCE = new TextStickerAsset());
    }
}
