package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class Session3 extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final Session3 DEFAULT_INSTANCE;
    public static final GeneratedExtension EXTENSION;
    public int c;
    public SessionPart d;
    public SessionPart e;
    public SessionInfo f;
    public int g;
    public CommandProto i;
    public SessionTarget j;
    public SessionPart k;
    private CommandProto l;
    private byte memoizedIsInitialized;
    public String h;

    static {
        GeneratedMessageLite.registerDefaultInstance(Session3.class, DEFAULT_INSTANCE = new Session3());
        EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(MemoizedBase.DEFAULT_INSTANCE, Session3.DEFAULT_INSTANCE, Session3.DEFAULT_INSTANCE, null, 1013, FieldType.MESSAGE, Session3.class);
    }

    private Session3() {
        this.memoizedIsInitialized = 2;
        this.h = "";
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object arg0, final Object arg1) {
        final int uninitialized = 0;
        final int initialized = 1;
        switch (methodToInvoke.ordinal()) {
            default: {
                return null;
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                byte memoizedIsInitialized;
                if (arg0 == null) {
                    memoizedIsInitialized = (byte)uninitialized;
                }
                else {
                    memoizedIsInitialized = (byte)initialized;
                }
                this.memoizedIsInitialized = memoizedIsInitialized;
                return null;
            }
            case 3: {
                return new Session3();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(Session3.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return Session3.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            case 2: {
                return newMessageInfo(Session3.DEFAULT_INSTANCE, "\u0004\t\0\u0001\u0003\f\t\0\0\u0004\u0003\u1009\0\u0004\u1409\u0002\u0006\u1409\u0003\u0007\u1004\u0004\b\u1008\u0005\t\u1409\u0006\n\u1409\u0007\u000b\u1009\b\f\u1009\u0001", new Object[] { "c", "d", "f", "l", "g", "h", "i", "j", "k", "e" });
            }
        }
    }
}
