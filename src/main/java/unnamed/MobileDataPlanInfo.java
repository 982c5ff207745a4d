package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MobileDataPlanInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MobileDataPlanInfo DEFAULT_INSTANCE;
    // Field numbers from 50000 up are placeholders: the code shows none of this message's numbers.
    public int bitField0;
    public String cpid = "";
    public long carrierId;
    public String simOperator = "";
    private byte memoizedIsInitialized = 2;

    private MobileDataPlanInfo() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\uc350\uc352\u0003\u0000\u0000\u0000\uc350\u1008\u0000\uc351\u1002\u0001\uc352\u1008\u0002", new Object[]{"bitField0", "cpid", "carrierId", "simOperator"});
            case 3:
                return new MobileDataPlanInfo();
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

    static {
        MobileDataPlanInfo defaultInstance = new MobileDataPlanInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(MobileDataPlanInfo.class, defaultInstance);
    }
}
