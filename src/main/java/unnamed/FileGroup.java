package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * A group of downloaded files: its name, the owner it is kept for, its version, build and variant,
 * the files it holds, how long a stale copy may live and its file type.
 */
public final class FileGroup extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FileGroup DEFAULT_INSTANCE;
    // Field numbers from 50000 up are placeholders: the code shows none of this message's numbers.
    public int bitField0;
    public String groupName = "";
    // The owner's package name; an empty one is keyed by a fixed package instead.
    public String account = "";
    public int versionNumber;
    public long buildId;
    public String variantId = "";
    public Internal.ProtobufList files = emptyProtobufList();
    // Seconds a stale copy of the group may still be used.
    public long ttl;
    // The number of the type that EnumNumberHelpers.mapInt3 maps for each file's key.
    public int type;
    private byte memoizedIsInitialized = 2;

    private FileGroup() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0008\u0000\u0001\uc350\uc357\u0008\u0000\u0001\u0000\uc350\u1008\u0000\uc351\u1008\u0001\uc352\u1004\u0002\uc353\u1002\u0003\uc354\u1008\u0004\uc355\u001b\uc356\u1002\u0005\uc357\u1004\u0006", new Object[]{"bitField0", "groupName", "account", "versionNumber", "buildId", "variantId", "files", FileInfo.class, "ttl", "type"});
            case 3:
                return new FileGroup();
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
        FileGroup defaultInstance = new FileGroup();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(FileGroup.class, defaultInstance);
    }
}
