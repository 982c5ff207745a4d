package unnamed;

public final class GroupHeader extends aior implements aipw {
    public static final GroupHeader DEFAULT_INSTANCE;
    private int b;
    private ItemCollection c;
    private byte memoizedIsInitialized = 2;

    private GroupHeader() {
        emptyProtobufList();
        ainn emptyBytes = ainn.d;
    }

    static {
        GroupHeader groupHeader = new GroupHeader();
        DEFAULT_INSTANCE = groupHeader;
        aior.registerDefaultInstance(GroupHeader.class, groupHeader);
    }

    @Override
    protected final Object dynamicMethod(aioq methodToInvoke, Object arg1, Object arg2) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                int n;
                if (arg1 == null) {
                    n = 0;
                }
                else {
                    n = 1;
                }

                this.memoizedIsInitialized = (byte) n;
                return null;
            }
            case 2: {
                final Object[] array = {"b", "c"};
                final String s = "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u1409\u0000";
                final GroupHeader defaultInstance = GroupHeader.DEFAULT_INSTANCE;
                return newMessageInfo(defaultInstance, s, array);
            }
            case 3: {
                return new GroupHeader();
            }
            case 4: {
                return new aioj(GroupHeader.DEFAULT_INSTANCE);
            }
            case 5: {
                return GroupHeader.DEFAULT_INSTANCE;
            }
            case 6: {
                return aior.getParserForClass(GroupHeader.class);
            }
            default: {
                return null;
            }
        }
    }
}
