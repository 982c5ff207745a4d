package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FileGroupEntry extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FileGroupEntry DEFAULT_INSTANCE;
    // Field numbers from 50000 up are placeholders: the code shows none of this message's numbers.
    public int bitField0;
    public FileGroupVersion fileGroupVersion;
    private byte memoizedIsInitialized = 2;

    private FileGroupEntry() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\uc350\uc350\u0001\u0000\u0000\u0000\uc350\u1009\u0000", new Object[]{"bitField0", "fileGroupVersion"});
            case 3:
                return new FileGroupEntry();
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
        FileGroupEntry defaultInstance = new FileGroupEntry();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(FileGroupEntry.class, defaultInstance);
    }
}
