/*
 * Answers editor gating questions from experiment flags and selection actions. isEditorEnabled
 * reads a lazily computed boolean, and isEditorMode and shouldShowFor build on that value.
 * isSelectionActiveFor picks a check based on the surface ordinal. usesFlagForKeys chooses between
 * two experiment flags depending on whether any given key is a selected-entity key.
 */
package unnamed;
import com.google.common.collect.ImmutableSet;
import kotlin.NoWhenBranchMatchedException;

import java.util.Iterator;
import java.util.Set;

public final class EditorSelectionPolicy {
    public final ExperimentFlags2 experimentFlags;
    /**
     * Wrapped in LazyValue, so the boolean is produced on the first isEditorEnabled call and
     * reused after that.
     */
    private final kotlin.Lazy editorEnabled;

    private static final String selectedAssetKey = EntityKeyUtil.deriveKey("editor_asset_item_selected_entity");
    private static final String selectedFilterKey = EntityKeyUtil.deriveKey("editor_filter_item_selected_entity");
    /**
     * Holds both the raw keys and their derived forms, so usesFlagForKeys matches either spelling
     * of a key.
     */
    private static final Set<String> selectedEntityKeys =
            SetUtil.setOf(new String[]{"editor_asset_item_selected_entity",
                        "editor_filter_item_selected_entity", selectedAssetKey, selectedFilterKey});

    public EditorSelectionPolicy(ExperimentFlags2 experimentFlags) {
        // Throws NullPointerException on a null argument before anything is stored.
        experimentFlags.getClass();
        this.experimentFlags = experimentFlags;
        editorEnabled = new LazyValue(new ThunkFunction(this, 1));
    }

    public final boolean hasActiveSelection(ImmutableSet actions) {
        // A null set and an empty set both mean no selection; otherwise one action with
        // requiresSelection set is enough to return true.
        if (actions == null || actions.isEmpty()) {
            return false;
        }
        Iterator iterator = actions.iterator();
        while (iterator.hasNext()) {
            if (((SelectionAction) iterator.next()).requiresSelection) {
                return true;
            }
        }
        return false;
    }

    public final boolean isSelectionActiveFor(ImmutableSet actions, EditorSurface surface) {
        int ordinal = surface.ordinal();
        // Ordinals 0 and 2 defer to hasActiveSelection. Ordinal 1 only checks for
        // GET_ASSET_FILTER_PICKER_EDITOR and gives false on a null set. Every other ordinal gives
        // false.
        if (ordinal != 0) {
            return ordinal != 1 ? ordinal != 2
                    ? false
                    : hasActiveSelection(actions)
                    : actions != null && actions.contains(SelectionAction.GET_ASSET_FILTER_PICKER_EDITOR);
        }
        return hasActiveSelection(actions);
    }

    public final boolean isEditorEnabled() {
        return ((Boolean) editorEnabled.getValue()).booleanValue();
    }

    public final boolean isEditorMode(EditorSurface surface) {
        return surface == EditorSurface.EDITOR && isEditorEnabled();
    }

    public final boolean shouldShowFor(CreationFlow flow) {
        flow.getClass();
        if (!isEditorEnabled()) {
            return false;
        }
        // With the editor enabled, ordinals 1, 2, 3 and 6 show and 0, 4, 5, 7, 8 and 9 do not. Any
        // ordinal outside 0 to 9 throws NoWhenBranchMatchedException.
        switch (flow.ordinal()) {
            case 0:
            case 4:
            case 5:
            case 7:
            case 8:
            case 9:
                return false;
            case 1:
            case 2:
            case 3:
            case 6:
                return true;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final boolean usesFlagForKeys(String... keys) {
        // The first key found in selectedEntityKeys decides the result. If none match, including
        // when no keys are passed, the general entity flag is returned.
        for (String key : keys) {
            if (CollectionsExt.containsElement(selectedEntityKeys, key)) {
                return experimentFlags.isSelectedEntityFlagOn();
            }
        }
        return experimentFlags.isEntityFlagOn();
    }
}
