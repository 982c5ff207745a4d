/*
 * Factory contract that builds a ScreenSession for a remote screen from picker sessions, a session
 * source and session identifiers.
 */
package unnamed;

public interface RemoteSessionFactory {
    ScreenSession create(MdxRemoteScreen remoteScreen, DevicePickerSession subtitlePickerModel, DevicePickerSession qualityPickerModel, MdxSessionSource mediaClientProvider, String id, int sessionIndex, String sessionToken);
}
