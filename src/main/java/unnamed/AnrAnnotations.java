package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * An ANR report as the watchdog (AnrCheckTask, AnrWatchdogThread) builds it over the samples of one
 * stall: whether it was sent, the stall duration, the main thread's stack text, the start time,
 * the online and offline stall times, the SDK level, the screen size, the thread dumps and the
 * session summary. bitField0 is its has-bit word.
 * The code shows no field numbers: they are placeholders from 50000 up.
 */
public final class AnrAnnotations extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final AnrAnnotations DEFAULT_INSTANCE;
    public int bitField0;
    public boolean reported; // placeholder field number 50000
    public int durationMs; // placeholder field number 50001
    public String mainThreadStack = ""; // placeholder field number 50002
    public long startTimeMs; // placeholder field number 50003
    public int onlineDurationMs; // placeholder field number 50004
    public int offlineDurationMs; // placeholder field number 50005
    public int sdkInt; // placeholder field number 50006
    public int screenSize; // placeholder field number 50007
    public AnrThreadDumps threadDumps; // placeholder field number 50008
    public SessionSummary sessionSummary; // placeholder field number 50009

    static {
        AnrAnnotations defaultInstance = new AnrAnnotations();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(AnrAnnotations.class, defaultInstance);
    }

    private AnrAnnotations() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\n\u0000\u0001\uc350\uc359\n\u0000\u0000\u0000\uc350\u1007\u0000\uc351\u1004\u0001\uc352\u1008\u0002\uc353\u1002\u0003\uc354\u1004\u0004\uc355\u1004\u0005\uc356\u1004\u0006\uc357\u1004\u0007\uc358\u1009\r\uc359\u1009\u000f", new Object[] {"bitField0", "reported", "durationMs", "mainThreadStack", "startTimeMs", "onlineDurationMs", "offlineDurationMs", "sdkInt", "screenSize", "threadDumps", "sessionSummary"});
            case 3:
                return new AnrAnnotations();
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
