package unnamed;

public final class ProtoExtensions2 {
    public static final aiop GENERATED_EXTENSION;

    private ProtoExtensions2() {
    }

    static {
        HostMessage extendee = HostMessage.DEFAULT_INSTANCE;
        ListMessage3 listMessage3 = ListMessage3.DEFAULT_INSTANCE;
        // Registers ListMessage3 as a singular message extension of HostMessage under field number
        // 76818770.
        GENERATED_EXTENSION = aior.newSingularGeneratedExtension(extendee, listMessage3, listMessage3, null, 76818770, aird.MESSAGE, ListMessage3.class);
    }
}
