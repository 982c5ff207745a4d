package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class VideoDownloadSettings extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final VideoDownloadSettings DEFAULT_INSTANCE = new VideoDownloadSettings();
    // Field names must match the names listed in the message info.
    public int b;
    public int c;
    public Bounds e;
    public Range f;
    public Range g;
    public double h;
    public Range i;
    public DownloadPreferences j;
    public float d = 1.0F;

    static {
        GeneratedMessageLite.registerDefaultInstance(VideoDownloadSettings.class, DEFAULT_INSTANCE);
    }

    private VideoDownloadSettings() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object input, Object extra) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                Object[] fields = new Object[9];
                fields[0] = "b";
                fields[1] = "c";
                fields[2] = "d";
                fields[3] = "e";
                fields[4] = "f";
                fields[5] = "g";
                fields[6] = "h";
                fields[7] = "i";
                fields[8] = "j";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\b\u0000\u0001\u0001\t\b\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1001\u0001\u0004\u1009\u0002\u0005\u1009\u0004\u0006\u1009\u0005\u0007\u1000\u0006\b\u1009\u0007\t\u1009\b", fields);
            }
            case 3:
                return new VideoDownloadSettings();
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
