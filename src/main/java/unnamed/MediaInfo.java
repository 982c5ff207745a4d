package unnamed;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class MediaInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MediaInfo DEFAULT_INSTANCE;
    // Field names are looked up by name through the message info
    private int b;
    private PhotoData c;
    private ThumbnailData d;
    private RepeatedInfo e;
    private byte memoizedIsInitialized = 2;

    private MediaInfo() {
    }

    static {
        MediaInfo defaultInstance = new MediaInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(MediaInfo.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        int i = 1;
        switch(methodToInvoke.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 3: {
                return new MediaInfo();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(MediaInfo.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return MediaInfo.DEFAULT_INSTANCE;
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
                Object[] objects = new Object[4];
                objects[0] = "b";
                objects[1] = "d";
                objects[2] = "c";
                objects[3] = "e";
                return GeneratedMessageLite.newMessageInfo(MediaInfo.DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\uf441\u0ded\uf5a0\u6ffc\u0003\0\0\u0003\uf441\u0ded\u1409\u0001\uebb2\u1b41\u1409\0\uf5a0\u6ffc\u1409\u0002", objects);
            }
        }

        return null;
    }
}
