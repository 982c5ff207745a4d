package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MusicColorSamplePaletteSetProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MusicColorSamplePaletteSetProto DEFAULT_INSTANCE;
    public int b;
    public MusicColorPalette d;
    public MusicColorPalette e;
    public MusicColorPalette f;
    public String c;

    static {
        DEFAULT_INSTANCE = new MusicColorSamplePaletteSetProto();
        GeneratedMessageLite.registerDefaultInstance(MusicColorSamplePaletteSetProto.class, MusicColorSamplePaletteSetProto.DEFAULT_INSTANCE);
    }

    private MusicColorSamplePaletteSetProto() {
        super();
        this.c = "";
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object newMessageForType, final Object o) {
        switch (method.ordinal()) {
            default: {
                return null;
            }
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return GeneratedMessageLite.newMessageInfo(MusicColorSamplePaletteSetProto.DEFAULT_INSTANCE, "\u0004\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1009\u0001\u0003\u1009\u0002\u0004\u1009\u0003", new Object[] { "b", "c", "d", "e", "f" });
            }
            case 3: {
                return new MusicColorSamplePaletteSetProto();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(MusicColorSamplePaletteSetProto.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return MusicColorSamplePaletteSetProto.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(MusicColorSamplePaletteSetProto.DEFAULT_INSTANCE);
            }
        }
    }
}
