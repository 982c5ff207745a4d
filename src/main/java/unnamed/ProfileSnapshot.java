package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProfileSnapshot extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ProfileSnapshot DEFAULT_INSTANCE;
    public int b;
    public FlagSettings c;
    public SnapshotDetails d;

    private ProfileSnapshot() {
    }

    public ProfileSnapshot(int i) {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            default: {
                return null;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 4: {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            case 3: {
                return new ProfileSnapshot();
            }
            case 2:
        }
        // The protobuf runtime resolves these names reflectively as fields of this class.
        Object[] objects = new Object[]{"b", "c", "d"};
        return ProfileSnapshot.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0003\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0003\u1009\u0002", objects);
    }

    static {
        ProfileSnapshot profileSnapshot = new ProfileSnapshot();
        DEFAULT_INSTANCE = profileSnapshot;
        GeneratedMessageLite.registerDefaultInstance(ProfileSnapshot.class, profileSnapshot);
    }
}
