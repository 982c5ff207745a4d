package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The stored record of one shared download file: its name, download status (a DownloadFlag
 * number), where it is downloaded from, when it was last seen, and how often it was retried.
 * SharedFilesRepository saves it under its FileKey. Each field sets its bit in bits when written:
 * fileName 1, status 2, timestamp 8 and retryCount 0x20, as the callers show.
 */
public final class FileDetails extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FileDetails DEFAULT_INSTANCE;
    public int bits;
    public String fileName = "";
    public int status;
    public String downloadUrl = "";
    public long timestamp;
    public String downloadId = "";
    public int retryCount;
    public boolean inAssets;
    public boolean external;

    static {
        FileDetails message = new FileDetails();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(FileDetails.class, message);
    }

    private FileDetails() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // placeholder: the field numbers, and the bits of downloadUrl, downloadId, inAssets
                // and external, are not shown by the code (numbered here in declaration order).
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0001\b\u0000\u0001\u0001\b\b\u0000\u0000\u0000"
                        + "\u0001\u1008\u0000\u0002\u1004\u0001\u0003\u1008\u0002\u0004\u1002\u0003"
                        + "\u0005\u1008\u0004\u0006\u1004\u0005\u0007\u1007\u0006\b\u1007\u0007",
                        new Object[]{"bits", "fileName", "status", "downloadUrl", "timestamp", "downloadId", "retryCount", "inAssets", "external"});
            case 3:
                return new FileDetails();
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
