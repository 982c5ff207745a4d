package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Menu callbacks of the menu presenter: tagging views, binding menu models and showing the
 * menu bottom sheet.
 */
public interface MenuActionCallbacks extends ViewEventListener {

    // Attaches the menu tag store to a view.
    void setMenuTag(View view, CachedBooleanStore menuTag);

    /**
     * Binds the parent view and sets the child's content description from the model.
     *
     * @param parentView      the container view
     * @param accessibleChild the child view to apply the description to
     * @param model           the menu model
     * @param bindingContext  the data context for command execution
     * @param logger          the interaction logger for the view
     */
    void bindViewWithDescription(View parentView, View accessibleChild,
                                 RequestEnvelope2 model, Object bindingContext, InteractionLogger2 logger);

    /**
     * Shows the model's tag entries in the given {@link RecyclerView}.
     *
     * @param recyclerView   the list that shows the entries
     * @param model          the menu model
     * @param bindingContext the data context for command execution
     * @param logger         the interaction logger
     */
    void bindRecyclerView(RecyclerView recyclerView, RequestEnvelope2 model,
                          Object bindingContext, InteractionLogger2 logger);

    // Opens the menu bottom sheet for the model.
    void showMenu(RequestEnvelope2 model, Object bindingContext,
                  CachedBooleanStore messageCentre, InteractionLogger2 actionListener2);

    /**
     * Opens the menu for the model. The view is where the menu tag store handed to showMenu is
     * read from.
     */
    void bindDropdownItem(RequestEnvelope2 model, View view,
                          Object bindingContext, InteractionLogger2 logger);
}
