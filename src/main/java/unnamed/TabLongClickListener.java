package unnamed;

import android.view.View;

/**
 * Long-pressing a tab dispatches the tab's command, or the default instance if it has none,
 * through the controller and returns true to consume the event.
 */
public final class TabLongClickListener implements View.OnLongClickListener {
    public final PivotBarController controller;
    public final ContentRecord tab;

    public TabLongClickListener(PivotBarController controller, ContentRecord tab) {
        this.controller = controller;
        this.tab = tab;
    }

    @Override
    public final boolean onLongClick(View view) {
        CommandProto command = this.tab.command;
        CommandProto endpointData = command == null ? CommandProto.DEFAULT_INSTANCE : command;
        this.controller.commandDispatcher.dispatch(endpointData);
        return true;
    }
}
