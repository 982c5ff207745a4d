package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MusicCollectionProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MusicCollectionProto DEFAULT_INSTANCE;
    public int b;
    public String c;
    public String d;

    static {
        DEFAULT_INSTANCE = new MusicCollectionProto();
        GeneratedMessageLite.registerDefaultInstance(MusicCollectionProto.class, MusicCollectionProto.DEFAULT_INSTANCE);
    }

    private MusicCollectionProto() {
        super();
        this.c = "";
        this.d = "";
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
                return GeneratedMessageLite.newMessageInfo(MusicCollectionProto.DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001", new Object[] { "b", "c", "d" });
            }
            case 3: {
                return new MusicCollectionProto();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(MusicCollectionProto.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return MusicCollectionProto.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(MusicCollectionProto.DEFAULT_INSTANCE);
            }
        }
    }
}
