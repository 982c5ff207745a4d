/*
 * Handles an accessibility dismiss action for one widget id by delegating to the manager's
 * widgetHost, which must be set before the action fires.
 */
package unnamed;

import android.view.View;

import java.util.Map;

public final class WidgetDismissListener implements ViewDismisser {
    public final InteractivityWidgetManager2 widgetManager;
    public final String widgetId;

    public WidgetDismissListener(InteractivityWidgetManager2 interactivityWidgetManager, String str) {
        this.widgetManager = interactivityWidgetManager;
        this.widgetId = str;
    }

    @Override
    public final boolean dismiss(View view) {
        InteractivityWidgetManager interactivityWidgetManager = this.widgetManager.widgetHost;
        if (interactivityWidgetManager == null) {
            return false;
        }
        if (this.widgetId != null && interactivityWidgetManager.widgetsById.containsKey(this.widgetId)) {
            WidgetDefinition widgetDefinition = (WidgetDefinition) this.widgetManager.widgetHost.widgetsById.get(this.widgetId);
            if ((widgetDefinition.bitField0 & 1024) != 0) {
                InteractivityWidgetManager interactivityWidgetManager2 = this.widgetManager.widgetHost;
                CommandProto commandProto = widgetDefinition.closeCommand;
                if (commandProto == null) {
                    // An unset close command falls back to the default instance before dispatch.
                    commandProto = CommandProto.DEFAULT_INSTANCE;
                }
                interactivityWidgetManager2.controllerInfo.dispatch(commandProto);
            }
        }
        String str = this.widgetId;
        if (str != null) {
            this.widgetManager.widgetHost.hideWidget(str);
        }
        this.widgetManager.widgetHost.refresh();
        return true;
    }
}
