package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SurveyState extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SurveyState defaultInstance;

    static {
        SurveyState instance = new SurveyState();
        defaultInstance = instance;
        GeneratedMessageLite.registerDefaultInstance(SurveyState.class, instance);
    }

    public int b;
    public RequestContext c;
    public SurveyStateDetails d;
    public SurveyStateOptions e;
    public BatteryInfo f;
    private CommandProto g;
    private ExtensionPayload h;
    private byte memoizedInitialized;

    private SurveyState() {
        this.memoizedInitialized = 2;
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
                return GeneratedMessageLite.newMessageInfo(SurveyState.defaultInstance, "\u0004\u0006\u0000\u0001\u0001\u0309\u0006\u0000\u0000\u0006\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003\u0005\u1409\u0005\u0309\u1409\u0004", new Object[]{"b", "c", "d", "e", "g", "f", "h"});
            }
            case 3: {
                return new SurveyState();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(SurveyState.defaultInstance) {};
            }
            case 5: {
                return SurveyState.defaultInstance;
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
