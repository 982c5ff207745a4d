package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class ClipEditInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ClipEditInfo DEFAULT_INSTANCE;
    public static final GeneratedExtension clipEditExtension;
    public CommandProto i;
    public int c;
    public boolean g;
    public EditTiming e;
    public EditTiming f;
    public boolean j;
    public ValueWrapper3 d;
    private byte memoizedIsInitialized;
    public String h;

    private ClipEditInfo() {
        this.memoizedIsInitialized = 2;
        this.h = "";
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
                return ClipEditInfo.newMessageInfo(ClipEditInfo.DEFAULT_INSTANCE, "\u0004\u0007\u0000\u0001\u0001\t\u0007\u0000\u0000\u0004\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u1409\u0002\u0005\u1007\u0004\u0006\u1008\u0005\u0007\u1409\u0006\t\u1007\u0007", new Object[] { "c", "d", "e", "f", "g", "h", "i", "j" });
            }
            case 3: {
                return new ClipEditInfo();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(ClipEditInfo.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return ClipEditInfo.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ClipEditInfo.class, DEFAULT_INSTANCE = new ClipEditInfo());
        clipEditExtension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, ClipEditInfo.DEFAULT_INSTANCE, ClipEditInfo.DEFAULT_INSTANCE, null, 95237586, FieldType.MESSAGE, ClipEditInfo.class);
    }
}
