package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class CounterGroup extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CounterGroup defaultInstance;

    static {
        CounterGroup instance = new CounterGroup();
        defaultInstance = instance;
        GeneratedMessageLite.registerDefaultInstance(CounterGroup.class, instance);
    }

    public int b;
    public RequestContext c;
    public CounterEntry d;
    public CounterEntry e;
    public CounterEntry f;
    public int g;
    public int h;
    private CounterSummary i;
    private byte memoizedInitialized;

    private CounterGroup() {
        this.memoizedInitialized = 2;
        ByteString emptyBytes = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Ordinals: 0/1 get/set memoized initialization, 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser.
        switch (method.ordinal()) {
            case 0: {
                return this.memoizedInitialized;
            }
            case 1: {
                this.memoizedInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            }
            case 2: {
                return GeneratedMessageLite.newMessageInfo(CounterGroup.defaultInstance, "\u0004\u0007\u0000\u0001\u0001\n\u0007\u0000\u0000\u0005\u0001\u1409\u0000\u0003\u1409\u0001\u0004\u1409\u0002\u0005\u1409\u0003\b\u1409\u0004\t\u100B\u0005\n\u100B\u0006", new Object[]{"b", "c", "d", "e", "f", "i", "g", "h"});
            }
            case 3: {
                return new CounterGroup();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(CounterGroup.defaultInstance) {};
            }
            case 5: {
                return CounterGroup.defaultInstance;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            }
            default: {
                return null;
            }
        }
    }
}
