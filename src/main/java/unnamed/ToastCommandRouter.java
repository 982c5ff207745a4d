/*
 * Shows a command's toast text itself when it can, and otherwise defers to the base toast handler.
 * execute requires the command extension. It then uses its own toast only when no settings object
 * is available or the items map sets the flag. The text comes from the action's state when
 * present, and otherwise from its counts.
 */
package unnamed;

import android.content.Context;

import java.util.Map;
import dagger.Lazy;

public final class ToastCommandRouter extends ToastCommandHandler {
    private final Context context;
    private final Lazy settings;

    public ToastCommandRouter(Context context, EventBus eventBus, Lazy settings) {
        super(context, eventBus);
        context.getClass();
        this.context = context;
        this.settings = settings;
    }

    @Override
    public final boolean isAsync() {
        return false;
    }

    @Override
    public final void execute(CommandProto command, Map items) {
        boolean value;
        ToastAction action;
        Preconditions.checkArgument(MusicRendererUtils.hasCommandExtension(command));

        // Reads a Boolean from items under this key, with false as the fallback.
        value = (Boolean) AndroidUtils.getValueIfInstance(items, "221293762", Boolean.FALSE);

        Lazy settings = this.settings;
        // Resolving the lazy here may create the settings object. A non-null result with the flag
        // false hands the whole command to the superclass.
        if (settings != null && settings.get() != null && !value) {
            super.execute(command, items);
            return;
        }

        action = MusicRendererUtils.getCommandExtension(command).envelope;
        if (action == null) {
            action = ToastAction.DEFAULT_INSTANCE;
        }

        int bitField = action.bitField;
        // Bit 0x2 takes precedence over bit 0x1. With neither bit set, no toast is shown.
        if ((bitField & 0x2) != 0) {
            ShortsLayoutState state = action.state;
            FormattedText item = (state == null ? ShortsLayoutState.DEFAULT_INSTANCE : state).item;
            showToast(TextFormatter.format(null, item == null ? FormattedText.DEFAULT_INSTANCE : item, null, false).toString());
        } else if ((bitField & 0x1) != 0) {
            LayoutCounts counts = action.counts;
            FormattedText first = (counts == null ? LayoutCounts.DEFAULT_INSTANCE : counts).first;
            showToast(TextFormatter.format(null, first == null ? FormattedText.DEFAULT_INSTANCE : first, null, false).toString());
        }
    }

    private final void showToast(final String message) {
        UiUtil.showToastText(context, message, 0);
    }
}
