/*
 * Runs a list-style dialog whose title, list adapter and item listener are all null; its two
 * clickable text views come from a custom layout. On start, on API 29 and above, it lays the
 * dialog window out edge to edge; on every version it sets the window background and logs
 * impressions for three visual-element types. A click on one view logs a generic click
 * interaction. A click on the other builds a CommandProto carrying a visual-element extension and
 * a settings endpoint for page music_settings_data_saving, and dispatches it through
 * commandRouter. Both injected fields are assigned in BaseHiltFragment2.injectMembers during
 * attach.
 */
package unnamed;
import androidx.core.view.ViewCompat;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.TextView;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;

public final class SettingsDialogFragment2 extends BaseHiltFragment2 implements View.OnClickListener {

  /**
   * Assigned from the activity component during onAttach; onClick reads it for the dispatch path.
   */
  public CommandRouter2 commandRouter;
  public LayersInteractionLoggerProvider loggerFactory;

  @Override
  protected final int getDialogTheme() {
    return 2;
  }

  @Override
  protected final String getDialogTitle() {
    return null;
  }

  @Override
  protected final ListAdapter getListAdapter() {
    return null;
  }

  /**
   * Asks the provider on every call rather than caching the logger, so loggerFactory must already
   * be injected.
   */
  private final LayersInteractionLogger getInteractionLogger() {
    LayersInteractionLoggerProvider provider = this.loggerFactory;
    return provider.getLayersInteractionLogger();
  }

  private final void logVisualElement(VeType veType) {
    LayersInteractionLogger logger = this.getInteractionLogger();
    logger.logImpression(new VisualElementWrapper(veType));
  }

  @Override
  protected final AdapterView.OnItemClickListener getItemClickListener() {
    return (AdapterView.OnItemClickListener) null;
  }

  @Override
  public final void onClick(View view) {
    // Runs on every click before the view id is examined, with all three arguments false.
    super.jk(false,
        false,
        false);

    int viewId = view.getId();
    // This id is the one wired as cancelButton in onCreateView; the click is logged against
    // element 93461, which onStart also logs as an impression.
    if (viewId == 2131428330) {
      LayersInteractionLogger logger = this.getInteractionLogger();

      VeType veType = VeTypeRegistry.createVeType(93461);

      VisualElementWrapper wrapper = new VisualElementWrapper(veType);

      logger.logInteraction(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, wrapper, null);

      return;
    }
    // This id is the one wired as okButton in onCreateView.
    if (view.getId() == 2131430286) {
      CommandRouter2 router = this.commandRouter;

      GeneratedMessageLite.ExtendableBuilder builder = (GeneratedMessageLite.ExtendableBuilder) CommandProto.DEFAULT_INSTANCE.newBuilderForType();

      GeneratedMessageLite.GeneratedExtension extensionKey = ExtensionMessage.extension;
      GeneratedMessageLite.Builder extensionBuilder = ExtensionMessage.defaultInstance.newBuilderForType();
      // copyOnWrite gives the builder its own instance before its fields are written, so the
      // shared default instance is left unchanged.
      BuilderAccess.copyOnWrite(extensionBuilder);
      ExtensionMessage extensionInstance = (ExtensionMessage) BuilderAccess.instance(extensionBuilder);
      // Presence bit 2 is set together with veId so the value is kept when the message is built.
      extensionInstance.bitField0 |= 2;
      // 20135 is the same element type that onStart logs as an impression.
      extensionInstance.veId = 20135;
      ExtensionMessage extensionMessage = (ExtensionMessage) extensionBuilder.build();

      builder.setExtension(extensionKey, extensionMessage);

      GeneratedMessageLite.GeneratedExtension musicSettingsKey = SettingsEndpointExtension.EXTENSION;
      GeneratedMessageLite.Builder musicSettingsBuilder = SettingsEndpoint.DEFAULT_INSTANCE.newBuilderForType();
      BuilderAccess.copyOnWrite(musicSettingsBuilder);
      SettingsEndpoint musicSettingsInstance = (SettingsEndpoint) BuilderAccess.instance(musicSettingsBuilder);
      String destination = "music_settings_data_saving";
      // Presence bit 8 marks pageId as set.
      musicSettingsInstance.bitField0 |= 8;
      musicSettingsInstance.pageId = destination;
      SettingsEndpoint musicSettings = (SettingsEndpoint) musicSettingsBuilder.build();

      builder.e(musicSettingsKey, musicSettings);

      CommandProto command = (CommandProto) builder.build();

      // Dispatches one command holding both extensions; nothing further is done here after
      // dispatch.
      router.dispatch(command);
    }
  }

  @Override
  public final View onCreateView(LayoutInflater layoutInflater,
      ViewGroup container,
      Bundle bundle) {
    // Inflated with attachToRoot false, because a fragment's onCreateView must return a view that
    // is not yet attached.
    View view = layoutInflater.inflate(2131624977, container, false);

    TextView okButton = (TextView) view.findViewById(2131430286);
    // The null checks let the layout leave out either view without a crash.
    if (okButton != null) {
      okButton.setOnClickListener(this);
    }

    TextView cancelButton = (TextView) view.findViewById(2131428330);
    if (cancelButton != null) {
      cancelButton.setOnClickListener(this);
    }

    return view;
  }

  @Override
  public final void onStart() {
    super.onStart();
    // The edge-to-edge setup runs only on API 29 or higher, and only when the base-class field
    // holds a dialog that has a window.
    if (Build.VERSION.SDK_INT >= 29) {
      Dialog dialog1 = this.f;
      if (dialog1 != null) {
        Window window = dialog1.getWindow();
        if (window != null) {
          // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
          window.addFlags(Integer.MIN_VALUE);
          // LAYOUT_STABLE | LAYOUT_HIDE_NAVIGATION | LAYOUT_FULLSCREEN
          window.getDecorView().setSystemUiVisibility(1792);
          // Clearing fitsSystemWindows on this view stops it from padding itself, leaving insets
          // to the listener installed on the decor view.
          View view = dialog1.findViewById(2131428083);
          if (view != null) {
            view.setFitsSystemWindows(false);
          }
          View decorView = window.getDecorView();
          awr insetsListener = new awr(window, 3);
          ViewCompat.setOnApplyWindowInsetsListener(decorView, insetsListener);
          // Requests an inset pass now, so the new listener runs at once and not only on the next
          // inset change.
          window.getDecorView().requestApplyInsets();
        }
      }
    }
    // Unlike the block above, the background resource is applied on every API level.
    Dialog dialog = this.f;
    if (dialog != null) {
      Window window = dialog.getWindow();
      if (window != null) {
        window.setBackgroundDrawableResource(2131103753);
      }
    }
    // All three elements are logged as impressions on each onStart, so each time the dialog is
    // restarted they are logged again.
    VeType veType = VeTypeRegistry.createVeType(93462);
    logVisualElement(veType);
    veType = VeTypeRegistry.createVeType(93461);
    logVisualElement(veType);
    veType = VeTypeRegistry.createVeType(20135);
    logVisualElement(veType);
  }
}
