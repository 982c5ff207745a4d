/*
 * Shows one menu model as a bottom sheet. menuData is a RequestEnvelope2 that
 * MusicMenuPresenter.showMenu sets, and the header builder reads its optional metadata while the
 * content builder reads its items plus export items parsed from bytes. The injected
 * watchLayoutHolder decides where side insets go, and onStart restyles the sheet after the base
 * class has sized it. actionListener and menuTagHolder are assigned by the presenter before show.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import app.landadex.extension.music.patches.PlaylistTagsPatch;
import app.landadex.extension.music.patches.downloads.ExportMenuItem;

import com.google.android.apps.youtube.music.watchpage.ui.WatchWhileLayout;

import java.util.Iterator;
import javax.inject.Provider;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;

public final class MusicMenuBottomSheetFragment extends InjectedMenuSheetFragment {

    /**
     * Injected provider; shouldUseSideInsets calls get on each use, and a null result is allowed.
     */
    public Provider watchLayoutHolder;
    public InteractionLogger2 actionListener;
    public CachedBooleanStore menuTagHolder;

    @Override
    public final int getLayoutResId() {
        return 2131624623;
    }

    @Override
    protected final ItemList2 buildContentItems() {

        // The menu's items, followed by the export menu items.
        final ObservedList items = new ObservedList();

        final RequestEnvelope2 content = (RequestEnvelope2) this.menuData;
        // Null menuData yields no model items, but the export items are still appended.
        if (content != null) {
            Iterator iterator = content.items
                    .iterator();
            while (iterator.hasNext()) {
                TaggedValue4 item = (TaggedValue4) iterator.next();
                items.add(item);
            }
        }

        patch_addExportMenuItems(items, this.menuData);
        return items;
    }

    private static void patch_addExportMenuItems(ObservedList items, Object menuData) {
        try {
        // Each byte array is parsed as one TaggedValue4 with the default instance as prototype;
        // the first malformed array throws IllegalArgumentException out of buildContentItems.
        byte[][] exportMenuItems = ExportMenuItem.getExportMenuItems(menuData);
        int length = exportMenuItems.length;
        TaggedValue4 defaultItem = TaggedValue4.DEFAULT_INSTANCE;
        for (int i = 0; i < length; i++) {
            items.add(MessageAccess.parseFrom(defaultItem, exportMenuItems[i]));
        }
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    protected final ItemList2 buildHeaderItems() {

        // Builds the header from the menu's metadata, if it has any.
        ObservedList items = null;
        RequestEnvelope2 envelope = (RequestEnvelope2) this.menuData;

        // Only models with bit 4 of flags set get a header; otherwise null is returned and no
        // header section is added.
        if (envelope != null && (envelope.flags & 4) != 0) {
            items = new ObservedList();

            final MenuHeader setData = envelope.metadata == null ? MenuHeader.DEFAULT_INSTANCE :
                    envelope.metadata;
            MessageLite msg = null;
            if (setData != null) {
                // The kind chooses which of three header message types value holds; any other kind
                // leaves the list empty but non-null, so an empty section is still added.
                int kind = setData.kind;
                if (kind == 82258301) {
                    msg = (MenuTitleHeader) setData.value;
                } else if (kind == 94310230) {
                    msg = (CardHeader) setData.value;
                } else if (kind == 72399185) {
                    msg = (ItemHeader) setData.value;
                }
            }

            if (msg != null) {
                items.add(msg);
            }

            items.addObserver(new ThumbnailConfigurator(6));
        }

        return items;
    }

    @Override
    protected final BindingHook createSelectionListener() {

        return new ItemBinder(this, 14);
    }

    /**
     * Pads the sheet, clears its background and gives the content a rounded background.
     */
    @Override
    public final void onStart() {
        // super.onStart has already applied the window layout and insets listener; the code below
        // only restyles that result.
        super.onStart();
        final Dialog temp = this.dialog;
        // Called with the dialog even when it is null.
        PlaylistTagsPatch.onMenuBottomSheetStart(temp, menuData);
        if (temp != null) {
            final View sheetView = temp.findViewById(2131428250);
            final int padding = sheetView.getResources().getDimensionPixelSize(2131168048);
            // Start, end and bottom get the same padding from one dimension, top gets none; e.g.
            // 16 px gives (16, 0, 16, 16).
            sheetView.setPaddingRelative(padding, 0, padding, padding);
            sheetView.setBackground(null);
            contentContainer.setBackgroundResource(R.drawable.content_container_rounded_top);
        }

    }

    /**
     * Returns whether the side window insets are applied to the sheet itself instead of to its
     * container.
     *
     * @return true when there is no watch layout or its side sheet is enabled.
     */
    @Override
    protected final boolean shouldUseSideInsets() {

        // get is called twice; true when no watch layout exists, else the layout's
        // usesSideBySideLayout decides.
        return (watchLayoutHolder.get() == null || ((WatchWhileLayout) watchLayoutHolder
                .get())
                .usesSideBySideLayout());
    }
}
