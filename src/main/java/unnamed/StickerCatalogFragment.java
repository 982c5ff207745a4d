/*
 * Shows the sticker catalog in a RecyclerView backed by StickerCatalogAdapter, which onCreateView
 * attaches to the view and links back to this fragment. submitStickers filters the list in display
 * mode 3 by image format and allowed view types, replaces the adapter's items and refreshes the
 * whole grid. setSpanCount keeps the grid's column count and the adapter's cell sizing in step.
 * Saving state cancels the adapter's token-tagged main-thread callbacks.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.youtube.creation.videoeffects.fragment.StickerCatalogRecyclerView;

import java.util.Optional;

import java.util.ArrayList;
import java.util.List;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionAccess;
import com.google.common.base.Ascii;
import com.google.common.base.Preconditions;

public final class StickerCatalogFragment extends ManagedComponentFragment {
    public StickerCatalogAdapter adapter;
    public boolean dataLoaded;
    public StickerCatalogRecyclerView recyclerView;
    public ExperimentFlags flags;
    /**
     * Starts at 1; only the value 3 turns on filtering in submitStickers.
     */
    public int displayMode = 1;
    /**
     * View types allowed in mode 3, reloaded from the flag list on each submitStickers call.
     */
    private List allowedTypes = new ArrayList();

    public final void setSpanCount(int i) {
        this.recyclerView.ae.b(i);
        StickerCatalogAdapter stickerCatalogAdapter = this.adapter;
        // The count must be positive; pagerState.lastColumn gets the last column index, so 4
        // columns give 3.
        Preconditions.checkArgument(i > 0);
        stickerCatalogAdapter.spanCount = i;
        stickerCatalogAdapter.pagerState.lastColumn = i - 1;
    }

    public final void submitStickers(List list) {
        if (this.displayMode == 3) {
            this.allowedTypes = flags.getInt32ListFromProvider(0, (long) 45375241).b;
            StickerCatalogAdapter stickerCatalogAdapter = this.adapter;
            ArrayList arrayList = new ArrayList();
            items:
            for (CatalogItem item : (List<CatalogItem>) list) {
                GeneratedMessageLite.GeneratedExtension checkIsLite = ExtensionAccess.checkIsLite(StickerExtensions.imageSticker);
                ExtensionAccess.verifyExtensionContainingType(item, checkIsLite);
                if (ExtensionAccess.hasField(item, checkIsLite)) {
                    // Image stickers with any .webp image are left out.
                    for (String url : (List<String>) SpanUtils.getImageUrls(item)) {
                        if (Ascii.toLowerCase(url).endsWith(".webp")) {
                            continue items;
                        }
                    }
                    // The image URI is checked as well, so a .webp URI drops the item even when
                    // its URL list has none.
                    Optional uri = SpanUtils.getImageUri(item);
                    if (uri.isPresent() && Ascii.toLowerCase(((Uri) uri.get()).toString()).endsWith(".webp")) {
                        continue;
                    }
                } else {
                    GeneratedMessageLite.GeneratedExtension typedSticker = StickerExtensions.typedSticker;
                    GeneratedMessageLite.GeneratedExtension checkIsLite2 = ExtensionAccess.checkIsLite(typedSticker);
                    ExtensionAccess.verifyExtensionContainingType(item, checkIsLite2);
                    // Items carrying neither extension are dropped.
                    if (!ExtensionAccess.hasField(item, checkIsLite2)) {
                        continue;
                    }
                    GeneratedMessageLite.GeneratedExtension checkIsLite3 = ExtensionAccess.checkIsLite(typedSticker);
                    ExtensionAccess.verifyExtensionContainingType(item, checkIsLite3);
                    Object k = ExtensionAccess.getField(item, checkIsLite3);
                    int type = ((TypedSticker) (k == null ? checkIsLite3.getDefaultValue() : ExtensionAccess.fromFieldSetType(checkIsLite3, k))).c;
                    // A typed sticker whose mapped value is 4 is kept without consulting
                    // allowedTypes.
                    int mapped = EnumNumberHelpers.mapInt16(type);
                    // Other typed stickers are kept only when their view type is allowed.
                    if (mapped == 0 || mapped != 4) {
                        List types = this.allowedTypes;
                        int viewType = EnumNumberHelpers.mapInt16(type);
                        if (viewType == 0) {
                            viewType = 1;
                        }
                        // This is the same view type StickerCatalogAdapter.getItemViewType
                        // computes: a mapped 3 becomes 2, which must be in allowedTypes.
                        viewType--;
                        if (!types.contains(viewType)) {
                            continue;
                        }
                    }
                }
                arrayList.add(item);
            }
            stickerCatalogAdapter.setItems(arrayList);
        } else {
            this.adapter.setItems(list);
        }
        // Runs after both paths so the grid redraws from the new list; dataLoaded records that a
        // list has arrived.
        this.adapter.notifyDataSetChanged();
        this.dataLoaded = true;
    }

    public final void scrollToTop() {
        this.recyclerView.aj(0);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(2131624975, viewGroup, false);
        this.recyclerView = (StickerCatalogRecyclerView) inflate.findViewById(2131430534);
        this.recyclerView.setAdapter(this.adapter);
        // The adapter passes this fragment to each holder it creates, so it must be set before the
        // RecyclerView creates cells.
        this.adapter.fragment = this;
        return inflate;
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // Removes every main-handler callback posted with handlerToken, so none of them runs after
        // state is saved.
        this.adapter.mainHandler.removeCallbacksAndMessages(StickerCatalogAdapter.handlerToken);
    }
}
