package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.Internal.ProtobufList;

public final class CaptionEntry extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CaptionEntry DEFAULT_INSTANCE;
    public static final GeneratedExtension captionExtension;
    public boolean i;
    public int c;
    public boolean f;
    public AnnotatedList e;
    public AnnotatedList j;
    public String d;
    public String g;
    public String h;
    public String k;
    public ProtobufList l;
    private AnnotatedList m;
    private byte memoizedIsInitialized;

    private CaptionEntry() {
        this.memoizedIsInitialized = 2;
        this.d = "";
        this.g = "";
        this.h = "";
        this.k = "";
        this.l = CaptionEntry.emptyProtobufList();
        CaptionEntry.emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            default: {
                return null;
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                byte memoizedIsInitialized;
                if (o == null) {
                    memoizedIsInitialized = 0;
                } else {
                    memoizedIsInitialized = 1;
                }
                this.memoizedIsInitialized = memoizedIsInitialized;
                return null;
            }
            case 2: {
                return CaptionEntry.newMessageInfo(CaptionEntry.DEFAULT_INSTANCE, "\u0004\n\u0000\u0001\u0001\f\n\u0000\u0001\u0003\u0001\u1008\u0000\u0003\u1409\u0002\u0004\u1409\u0003\u0005\u1007\u0004\u0006\u1008\u0005\u0007\u1008\u0006\b\u1007\u0007\t\u1409\b\n\u1008\t\f\u001b", new Object[] { "c", "d", "m", "e", "f", "g", "h", "i", "j", "k", "l", TrackRef.class });
            }
            case 3: {
                return new CaptionEntry();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(CaptionEntry.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return CaptionEntry.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(CaptionEntry.class, DEFAULT_INSTANCE = new CaptionEntry());
        captionExtension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, CaptionEntry.DEFAULT_INSTANCE, CaptionEntry.DEFAULT_INSTANCE, null, 66712070, FieldType.MESSAGE, CaptionEntry.class);
    }
}
