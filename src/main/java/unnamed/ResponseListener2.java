/*
 * Continues a save-image-to-device command after a permission prompt. A grant runs the save
 * through the owner with the original command and extras. A denial posts a result with whether bit
 * 128 of bitField0 is set, the nested command (or the default instance when unset) and the extras.
 */
package unnamed;

import java.util.Map;

final class ResponseListener2 implements PermissionCallback {

  final SaveImageToDeviceCommandResolver owner;
  final SaveImageToDeviceCommand response;
  final Map extras;

  public ResponseListener2(
      SaveImageToDeviceCommandResolver owner,
      SaveImageToDeviceCommand saveImageToDeviceResponse,
      Map internalData) {
    this.owner = owner;
    this.response = saveImageToDeviceResponse;
    this.extras = internalData;
  }

  @Override
  public void onPermissionDenied(String permission, int i) {
    int flags = response.bitField0;
    CommandProto command =
        response.command;
    if (command == null) {
      command = CommandProto.DEFAULT_INSTANCE;
    }
    boolean hasError = (flags & 128) != 0;
    Map internalData = extras;
    owner.postResult(hasError, command, internalData);
  }

  @Override
  public void onPermissionGranted(String permission, int i) {
    SaveImageToDeviceCommandResolver owner = this.owner;
    SaveImageToDeviceCommand response = this.response;
    Map internalData = this.extras;
    owner.runSaveImageToDevice(response, internalData);
  }
}
