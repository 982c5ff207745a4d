package unnamed;

public final class MusicFormProtoExtensions {

    public static final aiop musicFormExtension;

    static {
        FormTextProto defaultInstance = FormTextProto.DEFAULT_INSTANCE;
        MusicFormGroupProto defaultInstance2 = MusicFormGroupProto.defaultInstance;
        // Registers MusicFormGroupProto as a singular message extension of FormTextProto under
        // field number 344117077.
        musicFormExtension = aior.newSingularGeneratedExtension(defaultInstance, defaultInstance2, defaultInstance2, null, 344117077, aird.MESSAGE, MusicFormGroupProto.class);
    }

    private MusicFormProtoExtensions() {}
}
