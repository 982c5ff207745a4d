package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

/**
 * The Widevine data of a version 0 PSSH box (the bytes after its 32-byte header): the key id
 * (presence bit 32), and the offset and length (presence bit 256) that PlaybackUtils.parseWidevinePssh
 * hands on with it.
 * The code shows none of the field numbers: they are placeholders from 50000 up.
 */
public final class WidevineInitData extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final WidevineInitData DEFAULT_INSTANCE;
    public int bitField0;
    public ByteString keyId = ByteString.EMPTY; // placeholder field number 50000
    public int offset; // placeholder field number 50001
    public int length; // placeholder field number 50002
    private byte memoizedIsInitialized = 2;

    static {
        WidevineInitData defaultInstance = new WidevineInitData();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(WidevineInitData.class, defaultInstance);
    }

    private WidevineInitData() {
    }

    public static WidevineInitData getDefaultInstance() {
        return DEFAULT_INSTANCE;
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\uc350\uc352\u0003\0\0\0\uc350\u100a\u0005\uc351\u1004\u0006\uc352\u1004\u0008", new Object[] {"bitField0", "keyId", "offset", "length"});
            case 3:
                return new WidevineInitData();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {
                };
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
