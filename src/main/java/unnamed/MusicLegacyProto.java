package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

@Deprecated
public final class MusicLegacyProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private int d;
    public String c;
    public static final MusicLegacyProto DEFAULT_INSTANCE;
    public static final GeneratedExtension<MarkerLiteMessage, MusicLegacyProto> extension;

    static {
        DEFAULT_INSTANCE = new MusicLegacyProto();
        GeneratedMessageLite.registerDefaultInstance(MusicLegacyProto.class, MusicLegacyProto.DEFAULT_INSTANCE);
        extension = MusicLegacyProto.newSingularGeneratedExtension(MarkerLiteMessage.defaultInstance, MusicLegacyProto.DEFAULT_INSTANCE, MusicLegacyProto.DEFAULT_INSTANCE, null, 463312111, FieldType.MESSAGE, MusicLegacyProto.class);
    }

    private MusicLegacyProto() {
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
                return GeneratedMessageLite.newMessageInfo(MusicLegacyProto.DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000", new Object[] { "d", "c" });
            }
            case 3: {
                return new MusicLegacyProto();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(MusicLegacyProto.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return MusicLegacyProto.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(MusicLegacyProto.DEFAULT_INSTANCE);
            }
        }
    }
}
