/*
 * Writes one wrapped value into a PresentContext when bound, under a key chosen by kind, and
 * offers static readers that fetch four of those keys back with a type check. The readers return
 * null or an empty Optional when the key is absent or holds another type, so callers must handle
 * that case. bind has to run on a context before a reader can see the value it stores there.
 */
package unnamed;

import android.view.View;

import java.util.Optional;

public final class ModelStateWriter implements BindObserver
{
    // Selects the context key the wrapped value is stored under.
    private final int kind;
    private final Object value;

    public ModelStateWriter(Object value, int kind)
    {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Anything that is not an ObservableList, including a missing key, yields an empty Optional.
     */
    public static Optional findHiddenItemsList(PresentContext state)
    {
        Object value = state.get("hiddenItemsList");
        return value instanceof ObservableList ? Optional.of((ObservableList) value) : Optional.empty();
    }

    public static SectionMarker findShelfDivider(PresentContext state)
    {
        Object value = state.get("shelfDivider");
        return value instanceof SectionMarker ? (SectionMarker) value : null;
    }

    public static ResultListener5 findLayoutManagerStateContainer(PresentContext state)
    {
        Object value = state.get("layoutManagerStateContainer");
        return value instanceof ResultListener5 ? (ResultListener5) value : null;
    }

    /**
     * Leaves the view untouched when no MarginProto is stored.
     */
    public static void applyMarginOverride(PresentContext state, View view)
    {
        MarginProto margin = getMarginOverride(state);
        if (margin != null)
        {
            ViewMarginUtil.applyMargins(margin, view);
        }
    }

    public static boolean hasMarginOverride(PresentContext state)
    {
        return getMarginOverride(state) != null;
    }

    private static MarginProto getMarginOverride(PresentContext state)
    {
        Object value = state.get("margin_override");
        return value instanceof MarginProto ? (MarginProto) value : null;
    }

    @Override
    public final void bind(PresentContext state, ItemList2 owner, int offset)
    {
        switch (kind)
        {
            case 1:
                state.put("shelfDivider", value);
                break;
            case 2:
                state.put("layoutManagerStateContainer", value);
                break;
            case 3:
                state.put("margin_override", value);
                break;
            case 4:
                // Kind 4 writes two keys: a TRUE logClientVe flag plus the value as
                // parentTrackingParams.
                state.put("logClientVe", Boolean.TRUE);
                state.put("parentTrackingParams", value);
                break;
            case 5:
                state.put("sharedToggleMenuItemMutations", value);
                break;
            case 6:
                state.put("commentGhostCardAnimController", value);
                break;
            case 7:
                state.put("commentThreadMutator", value);
                break;
            case 0:
                state.put("hiddenItemsList", value);
                break;
            // Any kind outside 0 to 7, negatives included, stores the value under this key.
            default:
                state.put("horizontalShelfColumnCountSupplier", value);
                break;
        }
    }
}
