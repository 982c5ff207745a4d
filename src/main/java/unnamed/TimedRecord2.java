package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class TimedRecord2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TimedRecord2 DEFAULT_INSTANCE = new TimedRecord2();
    public long b;
    public long c;
    public ArtworkThumbnail d;
    private int f;
    private CommandProto g;
    private TimingExtras h;
    private byte memoizedIsInitialized = 2;
    public ByteString e;

    static {
        GeneratedMessageLite.registerDefaultInstance(TimedRecord2.class, TimedRecord2.DEFAULT_INSTANCE);
    }

    private TimedRecord2() {
        super();
        this.e = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object firstArg, Object secondArg) {
        switch(method.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 2: {
                return GeneratedMessageLite.newMessageInfo(TimedRecord2.DEFAULT_INSTANCE, "\u0001\u0006\u0000\u0001\u0001\f\u0006\u0000\u0000\u0003\u0001\u1002\u0000\u0002\u1002\u0001\u0006\u1409\u0002\t\u100a\u0004\n\u1409\u0005\f\u1409\u0007", new Object[]{"f", "b", "c", "d", "e", "g", "h"});
            }
            case 1: {
                this.memoizedIsInitialized = firstArg == null ? (byte) 0 : (byte) 1;
                return null;
            }
            case 3: {
                return new TimedRecord2();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(TimedRecord2.DEFAULT_INSTANCE) {};
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(TimedRecord2.DEFAULT_INSTANCE);
            }
            case 5: {
                return TimedRecord2.DEFAULT_INSTANCE;
            }
        }

        return null;
    }
}
