/*
 * Factory for CastSession objects from screen metadata, two device picker sessions, a session
 * source, a user id, a device count and a pairing code.
 */
package unnamed;

public interface SessionFactory2 {
    CastSession create(SessionMetadataB sessionInfo, DevicePickerSession primaryRegistry, DevicePickerSession recoveryRegistry, MdxSessionSource sessionSource, String userId, int deviceCount, String pairingCode);
}
