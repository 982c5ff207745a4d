package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Identifies a downloaded file group in the download log events: the group name (presence bit 1),
 * its version number (2), the owner package (4), the file count (8), the build id (64) and the
 * variant id (128). RequestDispatcher.reportDetailed, MediaFunction, DownloadEligibilityFunction
 * and ResultMapper5 fill it with these bits. The code shows no field numbers: they are
 * placeholders from 50000 up.
 */
public final class TargetInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TargetInfo DEFAULT_INSTANCE;
    public int bitField0_;
    public String name_ = ""; // placeholder field number 50000
    public int value_; // placeholder field number 50001
    public String ownerPackage_ = ""; // placeholder field number 50002
    public int fileCount_; // placeholder field number 50003
    public long time_; // placeholder field number 50004
    public String extra_ = ""; // placeholder field number 50005
    private byte memoizedIsInitialized = 2;

    static {
        TargetInfo defaultInstance = new TargetInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(TargetInfo.class, defaultInstance);
    }

    private TargetInfo() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\u0000\u0001\uc350\uc355\u0006\u0000\u0000\u0000\uc350\u1008\u0000\uc351\u1004\u0001\uc352\u1008\u0002\uc353\u1004\u0003\uc354\u1002\u0006\uc355\u1008\u0007", new Object[] {"bitField0_", "name_", "value_", "ownerPackage_", "fileCount_", "time_", "extra_"});
            case 3:
                return new TargetInfo();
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
