/*
 * Handles the back press for a browse fragment. On the offers page, and only while the page loader
 * is enabled, it builds a command that carries playlist sync settings with both autoSync and
 * wifiOnly set, and dispatches it through the fragment's command router. On every page it then
 * disables itself and sends the back press on to the activity's dispatcher.
 */
package unnamed;

import java.util.Optional;
import com.google.protobuf.BuilderAccess;
import androidx.activity.OnBackPressedCallback;
import com.google.protobuf.GeneratedMessageLite;

final class BackPressCallback extends OnBackPressedCallback {
  final DefaultBrowseFragment fragment;

  public BackPressCallback(DefaultBrowseFragment fragment) {
    // Registered disabled, so it intercepts no back press until something enables it.
    super(/* enabled= */ false);
    this.fragment = fragment;
  }

  @Override
  public void handleOnBackPressed() {
    DefaultBrowseFragment fragment = this.fragment;
    if (fragment.isOffersPage()) {
      Optional maybeCommand;
      if (fragment.pageLoader.isEnabled()) {
        GeneratedMessageLite.Builder settingsBuilder = PlaylistSyncSettings.DEFAULT_INSTANCE.newBuilderForType();
        // copyOnWrite comes before each mutation so the builder's instance can be changed in
        // place, apart from any message built earlier.
        BuilderAccess.copyOnWrite(settingsBuilder);
        PlaylistSyncSettings autoSyncInstance = (PlaylistSyncSettings) BuilderAccess.instance(settingsBuilder);
        autoSyncInstance.b |= 1;
        autoSyncInstance.autoSync = true;
        BuilderAccess.copyOnWrite(settingsBuilder);
        PlaylistSyncSettings wifiOnlyInstance = (PlaylistSyncSettings) BuilderAccess.instance(settingsBuilder);
        wifiOnlyInstance.b |= 2;
        wifiOnlyInstance.wifiOnly = true;
        PlaylistSyncSettings settings = (PlaylistSyncSettings) settingsBuilder.build();
        GeneratedMessageLite.ExtendableBuilder commandBuilder =
            (GeneratedMessageLite.ExtendableBuilder) CommandProto.DEFAULT_INSTANCE.newBuilderForType();
        commandBuilder.setExtension(PlaylistSyncSettingsExtensions.SYNC_SETTINGS, settings);
        maybeCommand = Optional.of((CommandProto) commandBuilder.build());
      } else {
        maybeCommand = Optional.empty();
      }

      // The consumer's target is this same fragment, so the command goes to the fragment's own
      // router. An empty Optional dispatches nothing, and only the back press is forwarded.
      SwitchConsumer3 consumer = new SwitchConsumer3(fragment, 12);
      if (true == maybeCommand.isPresent()) {
        Object command = maybeCommand.get();
        ((DefaultBrowseFragment) consumer.target).commandRouter.dispatch((CommandProto) command);
      }
    }

    // Disabling must come before re-dispatching, because the dispatcher calls the most recently
    // added enabled callback. Otherwise this callback would receive its own forwarded press again.
    setEnabled(false);
    fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
  }
}
