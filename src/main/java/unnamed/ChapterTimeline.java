package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class ChapterTimeline extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private int b;
    private SubMessage c;
    private EmbeddedMessage e;
    private EmbeddedMessage f;
    private SubMessage d;
    private CommandProto g;
    private byte memoizedIsInitialized = 2;
    public static final ChapterTimeline DEFAULT_INSTANCE = new ChapterTimeline();

    static {
        GeneratedMessageLite.registerDefaultInstance(ChapterTimeline.class, DEFAULT_INSTANCE);
    }

    private ChapterTimeline() {
        final ByteString defaultCert = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                this.memoizedIsInitialized = (byte)((o == null) ? 0 : 1);
                return null;
            }
            case 2: {
                return GeneratedMessageLite.newMessageInfo(ChapterTimeline.DEFAULT_INSTANCE, "\u0004\u0005\0\u0001\u0001\b\u0005\0\0\u0005\u0001\u1409\0\u0002\u1409\u0001\u0004\u1409\u0003\u0005\u1409\u0004\b\u1409\u0005", new Object[] { "b", "c", "d", "e", "f", "g" });
            }
            case 3: {
                return new ChapterTimeline();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(ChapterTimeline.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return ChapterTimeline.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }
}
