package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The key under which a downloaded shared file is stored: its name, size, download key, storage
 * type (stored one below the group's state) and optional transform. Presence bits: 1 name, 2 size,
 * 4 key, 8 type, 16 transform.
 */
public final class FileKey extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FileKey DEFAULT_INSTANCE;
    public int bits;
    public String name = "";
    public long size;
    public String key = "";
    public int type;
    public TransformSpec transform;
    private byte memoizedIsInitialized = 2;

    private FileKey() {
    }

    static {
        FileKey defaultInstance = new FileKey();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(FileKey.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        int i = 1;
        switch(methodToInvoke.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 3: {
                return new FileKey();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(FileKey.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return FileKey.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            case 1: {
                if(arg1 == null) {
                    i = 0;
                }

                this.memoizedIsInitialized = ((byte)i);
                return null;
            }
            case 2: {
                Object[] objects = new Object[6];
                objects[0] = "bits";
                objects[1] = "name";
                objects[2] = "size";
                objects[3] = "key";
                objects[4] = "type";
                objects[5] = "transform";
                // placeholder: field numbers 1 to 5 in the order of the presence bits; the code does not show them.
                return GeneratedMessageLite.newMessageInfo(FileKey.DEFAULT_INSTANCE, "\u0001\u0005\0\u0001\u0001\u0005\u0005\0\0\0\u0001\u1008\0\u0002\u1002\u0001\u0003\u1008\u0002\u0004\u1004\u0003\u0005\u1009\u0004", objects);
            }
        }

        return null;
    }
}
