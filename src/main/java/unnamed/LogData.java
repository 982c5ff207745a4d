package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * One client log event as RequestDispatcher fills it: each report sets one payload field and its presence bit in bitField0_, bitField1_ or bitField2_; sendWithStats adds the sampling interval, sampling info, storage stats and client info.
 */
public final class LogData extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final LogData DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;
    public int bitField0_;
    public int bitField1_;
    public int bitField2_;
    public TargetInfo target_;
    public long samplingInterval_;
    public SamplingInfo samplingInfo_;
    public StorageLevel storageStats_;
    public ClientInfo clientInfo_;
    public AccountEventMessage account_;
    public CountEvent count_;
    public TimingData timing_;
    public SpanEvent span_;
    public DetailEvent detail_;
    public LevelEvent level_;
    public RouteEvent route_;
    public SampleData sample_;
    public TargetExtra targetExtra_;
    public StateData state_;

    static {
        LogData defaultInstance = new LogData();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(LogData.class, defaultInstance);
    }

    private LogData() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
            case 3:
                return new LogData();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
