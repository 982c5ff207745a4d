/*
 * Contract for a creation button's presenter: binding a view to a renderer request and click
 * handler, setting its visibility, and switching between its default and active icons.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

public interface CreationButtonPresenter {
    void resetIcon();
    void showActiveIcon();
    void setActiveIcon(Drawable drawable);
    void setButtonVisibility(int visibility);
    void bindDefault(CommandRouter2 commandContext, View view, LargeRendererRequest request, MediaComponentWrapper clickHandler);
    void bindButton(CommandRouter2 commandContext, View view, LargeRendererRequest request, MediaComponentWrapper clickHandler);
}
