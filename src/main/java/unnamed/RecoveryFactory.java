/*
 * Factory for SessionRecoveryController objects, taking screen metadata, two device picker
 * sessions, a session source, a device count and a user id.
 */
package unnamed;

public interface RecoveryFactory {
    SessionRecoveryController create(SessionMetadataA sessionInfo, DevicePickerSession primaryRegistry, DevicePickerSession recoveryRegistry, MdxSessionSource sessionSource, int deviceCount, String userId);
}
