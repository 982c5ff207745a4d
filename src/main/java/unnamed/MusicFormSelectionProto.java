package unnamed;

public final class MusicFormSelectionProto extends aior implements aipw {
    public static final MusicFormSelectionProto defaultInstance = new MusicFormSelectionProto();

    // Field names are resolved reflectively through the message info.
    public int d;
    private int e;
    public aipi b = emptyProtobufList();
    public String c;

    private MusicFormSelectionProto() {
        emptyProtobufList();
        this.c = "";
    }

    static {
        aior.registerDefaultInstance(MusicFormSelectionProto.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(aioq methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 2:
                return newMessageInfo(defaultInstance, "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\u0001\0\u0001\u001a\u0002\u1008\0\u0003\u180c\u0001", new Object[]{"e", "b", "c", "d", RangeValidators.rangeValidator4});
            case 3:
                return new MusicFormSelectionProto();
            case 4:
                return new aioj(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return aior.getParserForClass(MusicFormSelectionProto.class);
            default:
                return null;
        }
    }
}
