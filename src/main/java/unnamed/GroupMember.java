package unnamed;

public final class GroupMember extends aior implements aipw {
    private int b;
    private SubMessage c;
    private SubMessage d;
    private byte memoizedIsInitialized = 2;
    public static final GroupMember DEFAULT_INSTANCE;

    private GroupMember() {
    }

    @Override
    protected final Object dynamicMethod(aioq method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\u0002\u0001\u1409\0\u0002\u1409\u0001", new Object[]{"b", "c", "d"});
            case 3:
                return new GroupMember();
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return aior.getParserForClass(GroupMember.class);
            default:
                return null;
        }
    }

    static {
        GroupMember defaultInstance = new GroupMember();
        DEFAULT_INSTANCE = defaultInstance;
        aior.registerDefaultInstance(GroupMember.class, defaultInstance);
    }
}
