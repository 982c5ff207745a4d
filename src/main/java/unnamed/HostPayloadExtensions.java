package unnamed;

public final class HostPayloadExtensions {
    public static final aiop overlayExtension;

    static {
        ExtendableHostMessage hostMessage = ExtendableHostMessage.DEFAULT_INSTANCE;
        HostPayloadMessage payloadMessage = HostPayloadMessage.DEFAULT_INSTANCE;
        // Adds HostPayloadMessage to ExtendableHostMessage as extension number 999.
        overlayExtension = aior.newSingularGeneratedExtension(hostMessage, payloadMessage, payloadMessage, null, 999, aird.MESSAGE, HostPayloadMessage.class);
    }
}
