package unnamed;

public final class MusicFormTrackProto extends aior implements aipw {

    public static final MusicFormTrackProto defaultInstance = new MusicFormTrackProto();

    // Field names are resolved reflectively through the message info.
    private int b;
    private FormTextProto c;
    private FormTextProto d;
    private FormTextProto e;
    private FormTextProto f;

    private byte memoizedIsInitialized = 2;

    private MusicFormTrackProto() {
        emptyProtobufList();
    }

    static {
        aior.registerDefaultInstance(MusicFormTrackProto.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(aioq methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return newMessageInfo(defaultInstance, "\u0004\u0004\0\u0001\u0001\u0005\u0004\0\0\u0004\u0001\u1409\0\u0003\u1409\u0001\u0004\u1409\u0002\u0005\u1409\u0003", new Object[]{"b", "c", "d", "e", "f"});
            case 3:
                return new MusicFormTrackProto();
            case 4:
                return new aioj(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return aior.getParserForClass(MusicFormTrackProto.class);
            default:
                return null;
        }
    }
}
