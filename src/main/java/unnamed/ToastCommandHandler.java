/*
 * execute() holds all the behavior; prepare() does nothing and isAsync() reports true. execute()
 * reads the ActionEnvelope extension, and bit 2 of its details' bitField picks the layout-state
 * path, otherwise the renderer path; in each path the Boolean metadata entry "221293762" decides
 * between a short toast of formatted text and posting a ResolvedCommand with the command and
 * metadata to the EventBus.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import java.util.Map;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Command to display a toast message.
 *
 * <p>Depending on a metadata flag, the text is shown directly or the command is posted as a
 * {@link ResolvedCommand}.
 */
public class ToastCommandHandler implements CommandResolver2 {

    private final Context context;
    private final EventBus commandSink;

    public ToastCommandHandler(Context context, EventBus commandSink) {
        this.context = context;
        this.commandSink = commandSink;
    }

    private void showToast(String text) {
        UiUtil.showToastText(context, text, Toast.LENGTH_SHORT);
    }
    @Override
    public void prepare(CommandProto command) {

    }

    @Override
    public boolean isAsync() {
        return true;
    }
    @Override
    public void execute(CommandProto command, Map metadata) {
        // A command without the extension gets the extension's default envelope rather than null,
        // so envelope is usable below.
        GeneratedMessageLite.GeneratedExtension extensionDescriptor = ExtensionAccess.checkIsLite(ActionEnvelope.EXTENSION);
        ExtensionAccess.verifyExtensionContainingType(command, extensionDescriptor);
        Object value = ExtensionAccess.getField(command, extensionDescriptor);
        ActionEnvelope envelope = (ActionEnvelope) (value == null ? extensionDescriptor.getDefaultValue()
                : ExtensionAccess.fromFieldSetType(extensionDescriptor, value));

        // Boolean.FALSE is given as the default for key "221293762", and the result is unboxed
        // into hasAltFlag.
        Object altValue = AndroidUtils.getValueIfInstance(metadata, "221293762", Boolean.FALSE);
        boolean hasAltFlag = (Boolean) altValue;

        ActionDetails details = envelope.details;
        // A missing details message counts as the default instance. Bit 2 wins when both bits are
        // set: bitField 3 takes this path, bitField 1 the renderer path.
        if (((details == null ? ActionDetails.DEFAULT_INSTANCE : details).bitField & 2) != 0) {
            ActionDetails details2 = envelope.details;
            ShortsLayoutState layoutState = (details2 == null ? ActionDetails.DEFAULT_INSTANCE : details2).shortsConfig;
            if (layoutState == null) {
                layoutState = ShortsLayoutState.DEFAULT_INSTANCE;
            }

            // With the flag, the toast text comes from the layout state's extras (the default list
            // if unset) and nothing is posted; without it the layout state is posted with the
            // original command and metadata.
            if (hasAltFlag) {
                ItemListMessage itemList = layoutState.extras;
                ItemListMessage resolved = (itemList == null) ? ItemListMessage.DEFAULT_INSTANCE : itemList;
                String text = TextFormatter.format(null, resolved, null, false).toString();
                showToast(text);
            } else {
                ResolvedCommand resolved = new ResolvedCommand(null, layoutState, null, command, metadata);
                commandSink.post(resolved);
            }
        } else {
            ActionDetails details3 = envelope.details;
            // bitField 0 gives a null renderer; bit 1 set with no stored renderer gives
            // Renderer.DEFAULT_INSTANCE; otherwise the stored renderer is used.
            Renderer renderer = (((details3 == null ? ActionDetails.DEFAULT_INSTANCE : details3).bitField & 1) != 0)
                    ? (((details3 == null ? ActionDetails.DEFAULT_INSTANCE : details3).renderer != null)
                            ? (details3 == null ? ActionDetails.DEFAULT_INSTANCE : details3).renderer
                            : Renderer.DEFAULT_INSTANCE)
                    : null;

            // A null renderer always posts, even with the flag set, so the sink receives a
            // ResolvedCommand built with null renderer and null layout state.
            if (hasAltFlag && renderer != null) {
                ItemListMessage itemList = renderer.first;
                ItemListMessage resolved = (itemList == null) ? ItemListMessage.DEFAULT_INSTANCE : itemList;
                String text = TextFormatter.format(null, resolved, null, false).toString();
                showToast(text);
            } else {
                ResolvedCommand resolved = new ResolvedCommand(renderer, null, null, command, metadata);
                commandSink.post(resolved);
            }
        }
    }
}
