/*
 * Bottom-sheet menu fragment that turns menu data into a list of renderers and may add a header
 * view above them. buildContentItems walks each item of menuData and keeps the payload of the
 * first of two known extensions found set; items with neither are logged and skipped.
 * configureAdapter reads an optional header extension when the header presence bit is set and adds
 * the resulting view to a container. applyWindowLayout pads the sheet's anchor view by the top of
 * the activity window's visible display frame.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import androidx.appcompat.app.AppCompatActivity;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.ExtensionAccess;

public final class MusicMultiSelectMenuFragment extends InjectedMenuSheetFragmentBase {

    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/ui/menu/MusicMultiSelectMenuBottomSheetDialogFragment");
    public MenuAdapter menuAdapter = null;

    @Override
    protected final int getLayoutResId() {
        return 2131624629;
    }

    @Override
    protected final ItemList2 buildContentItems() {
        Object renderer;
        // Renderers are kept in item order. The list stays empty when menuData is null, so the
        // sheet shows no items rather than failing.
        ObservedList pairs = new ObservedList();
        Object obj = this.menuData;
        if (obj != null) {
            for (ExtensionContainer item : ((MenuData) obj).items) {
                // The menu item extension takes precedence, so an item that carries it is never
                // checked for the second extension.
                GeneratedMessageLite.GeneratedExtension itemCheck = ExtensionAccess.checkIsLite(MenuItemExtensions.extension);
                ExtensionAccess.verifyExtensionContainingType(item, itemCheck);
                if (ExtensionAccess.hasField(item, itemCheck)) {
                    GeneratedMessageLite.GeneratedExtension itemRead = ExtensionAccess.checkIsLite(MenuItemExtensions.extension);
                    ExtensionAccess.verifyExtensionContainingType(item, itemRead);
                    Object obj2 = ExtensionAccess.getField(item, itemRead);
                    // A present extension with a null stored value falls back to the extension's
                    // default value.
                    if (obj2 == null) {
                        renderer = itemRead.getDefaultValue();
                    } else {
                        renderer = ExtensionAccess.fromFieldSetType(itemRead, obj2);
                    }
                    pairs.add(renderer);
                } else {
                    // Checked only when the first extension is absent, and read the same way with
                    // the same default fallback.
                    GeneratedMessageLite.GeneratedExtension flagCheck = ExtensionAccess.checkIsLite(LyricsFlagExtensions.extension);
                    ExtensionAccess.verifyExtensionContainingType(item, flagCheck);
                    if (ExtensionAccess.hasField(item, flagCheck)) {
                        GeneratedMessageLite.GeneratedExtension flagRead = ExtensionAccess.checkIsLite(LyricsFlagExtensions.extension);
                        ExtensionAccess.verifyExtensionContainingType(item, flagRead);
                        Object obj3 = ExtensionAccess.getField(item, flagRead);
                        pairs.add(obj3 == null ? flagRead.getDefaultValue() : ExtensionAccess.fromFieldSetType(flagRead, obj3));
                    } else {
                        ((GoogleLogger.Api)((GoogleLogger.Api) logger.atWarning().with(LogTags.TAG, "MultiSelectMenuFragment")).withInjectedLogSite("com/google/android/apps/youtube/music/ui/menu/MusicMultiSelectMenuBottomSheetDialogFragment", "createContentAdapter", 95, "MusicMultiSelectMenuBottomSheetDialogFragment.java")).log("Unrecognized renderer in menu.");
                    }
                }
            }
        }
        return pairs;
    }

    @Override
    protected final ItemBinder createSelectionListener() {
        // Selection handling goes to a binder built from this fragment and the constant 15.
        return new SelectionItemBinder(this, 15);
    }

    @Override
    protected final void applyWindowLayout(Dialog dialog) {
        // The dialog layout must contain this view, because setPadding below is called on it
        // unconditionally.
        View viewAnchor = dialog.findViewById(2131428083);
        Rect rect = new Rect();
        // Stays 0 when there is no activity or window, leaving the anchor unpadded at the top.
        int top = 0;
        // Assumes the host activity is an AppCompatActivity, or the cast throws.
        AppCompatActivity activityHost = (AppCompatActivity) this.getActivity();
        if (activityHost != null) {
            Window appWin = activityHost.getWindow();
            if (appWin != null) {
                // The visible frame's top marks where visible window content starts, and padding
                // by it pushes the anchor's content below that offset.
                appWin.getDecorView().getWindowVisibleDisplayFrame(rect);
                top = rect.top;
            }
        }
        viewAnchor.setPadding(0, top, 0, 0);
    }

    @Override
    protected final void configureAdapter(ContentAdapter adapter, CollectionAdapter collectionAdapter) {
        Object renderer;
        Object obj = this.menuData;
        // Bit value 1 of bitField marks the header as present. Without it, no header view is
        // added.
        if (obj != null && (((MenuData) obj).bitField & 1) != 0) {
            GeneratedMessageLite.ExtendableMessage header = ((MenuData) obj).header;
            // A null header is read as the default container, so the extension check runs on a
            // message instead of on null.
            if (header == null) {
                header = ExtensionContainer.DEFAULT_INSTANCE;
            }
            GeneratedMessageLite.GeneratedExtension headerCheck = ExtensionAccess.checkIsLite(LyricsEntityExtensions.extension);
            ExtensionAccess.verifyExtensionContainingType(header, headerCheck);
            if (ExtensionAccess.hasField(header, headerCheck)) {
                // The header is read again from menuData rather than reusing the checked
                // reference. Both resolve to the same message while menuData is unchanged.
                GeneratedMessageLite.ExtendableMessage currentHeader = ((MenuData) this.menuData).header;
                if (currentHeader == null) {
                    currentHeader = ExtensionContainer.DEFAULT_INSTANCE;
                }
                GeneratedMessageLite.GeneratedExtension headerRead = ExtensionAccess.checkIsLite(LyricsEntityExtensions.extension);
                ExtensionAccess.verifyExtensionContainingType(currentHeader, headerRead);
                Object obj2 = ExtensionAccess.getField(currentHeader, headerRead);
                if (obj2 == null) {
                    renderer = headerRead.getDefaultValue();
                } else {
                    renderer = ExtensionAccess.fromFieldSetType(headerRead, obj2);
                }
                LyricsEntityDetail lyricsEntityDetail = (LyricsEntityDetail) renderer;
                // contentContainer must already hold the inflated content, since the header
                // container is looked up inside it.
                ViewGroup group = (ViewGroup) this.contentContainer.findViewById(2131428635);
                View makeHeaderView = UiHelpers3.createViewWithParams(lyricsEntityDetail, adapter, null, collectionAdapter);
                // A null from the view factory means no header is shown, and nothing else changes.
                if (makeHeaderView != null) {
                    group.addView(makeHeaderView);
                }
            }
        }
    }
}
