package unnamed;

public final class SessionExtensions {
    public static final aiop sessionSnapshotExtension;

    public static final aiop sessionHeaderExtension;

    static {
        SessionBase sessionBase = SessionBase.DEFAULT_INSTANCE;

        SessionConfig sessionConfig = SessionConfig.DEFAULT_INSTANCE;

        // Field number 247323670 identifies this SessionBase extension in serialized data;
        // changing it stops existing data from being read as SessionConfig.
        sessionSnapshotExtension = aior.newSingularGeneratedExtension(sessionBase, sessionConfig, sessionConfig, null, 247323670,
                aird.MESSAGE, SessionConfig.class);

        SessionBase sessionBase2 = SessionBase.DEFAULT_INSTANCE;

        SessionEvent sessionEvent = SessionEvent.DEFAULT_INSTANCE;

        // This number must differ from 247323670, since both extensions attach to SessionBase.
        sessionHeaderExtension = aior.newSingularGeneratedExtension(sessionBase2, sessionEvent, sessionEvent, null, 246375195,
                aird.MESSAGE, SessionEvent.class);
    }

    private SessionExtensions() {

    }
}
