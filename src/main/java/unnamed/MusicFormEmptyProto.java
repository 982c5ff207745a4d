package unnamed;

public final class MusicFormEmptyProto extends aior implements aipw {

    public static final MusicFormEmptyProto defaultInstance = new MusicFormEmptyProto();

    private byte memoizedIsInitialized = 2;

    private MusicFormEmptyProto() {
        emptyProtobufList();
        ainn defaultValue = ainn.d;
    }

    static {
        aior.registerDefaultInstance(MusicFormEmptyProto.class, defaultInstance);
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
                return newMessageInfo(defaultInstance, "\u0001\0", null);
            case 3:
                return new MusicFormEmptyProto();
            case 4:
                return new aioj(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return aior.getParserForClass(MusicFormEmptyProto.class);
            default:
                return null;
        }
    }
}
