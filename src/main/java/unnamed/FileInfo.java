package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class FileInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FileInfo DEFAULT_INSTANCE;
    // Field names are looked up by name through the message info
    private int b;
    private ItemList c;
    private ItemList d;
    private ItemList e;
    private ItemList f;
    private CommandProto g;
    private ItemList h;
    private ItemList i;
    private byte memoizedIsInitialized = 2;

    private FileInfo() {
        ByteString defaultCert = ByteString.EMPTY;
    }

    static {
        FileInfo defaultInstance = new FileInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(FileInfo.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        int i = 1;
        switch(methodToInvoke.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 3: {
                return new FileInfo();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(FileInfo.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return FileInfo.DEFAULT_INSTANCE;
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
                Object[] objects = new Object[8];
                objects[0] = "b";
                objects[1] = "c";
                objects[2] = "e";
                objects[3] = "f";
                objects[4] = "g";
                objects[5] = "h";
                objects[6] = "i";
                objects[7] = "d";
                return GeneratedMessageLite.newMessageInfo(FileInfo.DEFAULT_INSTANCE, "\u0001\u0007\0\u0001\u0001\u000b\u0007\0\0\u0007\u0001\u1409\0\u0002\u1409\u0002\u0003\u1409\u0003\u0004\u1409\u0004\u0007\u1409\u0007\b\u1409\b\u000b\u1409\u0001", objects);
            }
        }

        return null;
    }
}
