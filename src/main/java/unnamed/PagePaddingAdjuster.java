/*
 * Per-item binder that writes padding values into the extras of a browse fragment's section list.
 * Every bind stores the player height offset as pagePadding. Only the item at position 0 may also
 * get a top margin, and only when the first section's first header entry passes a chain of
 * presence-bit checks and its layout kind maps to 9.
 */
package unnamed;
import androidx.fragment.app.Fragment;

import android.support.v7.widget.RecyclerView;
import com.google.protobuf.Internal.ProtobufList;

/**
 * Puts the page padding into the binder extras. When the first section of the page holds a
 * message renderer, it also puts a top margin that vertically centers it in the recyclerView.
 */
public final class PagePaddingAdjuster implements ItemBinder {
  public final DefaultBrowseFragment fragment;
  public final PanelState6 panelState;
  public final RecyclerView recyclerView;

  public PagePaddingAdjuster(
      DefaultBrowseFragment fragment, PanelState6 panelState, RecyclerView recyclerView) {
    this.fragment = fragment;
    this.panelState = panelState;
    this.recyclerView = recyclerView;
  }

  @Override
  public void bind(PresentContext extras, ItemList2 adapter, int position) {
    Fragment fragment = this.fragment;
    // Written on every bind, for every position.
    extras.put("pagePadding", StartPageController.getPlayerHeightOffset(fragment.requireContext()));

    if (position == 0) {
      // Assumes the container holds at least one section.
      ProtobufList sections = panelState.sectionContainer.sections;
      int defaultTopMargin = 0;
      ProtoRootMessage root0 = (ProtoRootMessage) sections.get(0);
      if ((root0.bitField & 0x20) != 0) {
        SectionHeader header = root0.header;
        // An empty entry list leaves only pagePadding in the extras.
        if (!(header == null ? SectionHeader.DEFAULT_INSTANCE : header).entries.isEmpty()) {
          SectionHeader firstHeader = root0.header;
          if ((((SectionItem) (firstHeader == null ? SectionHeader.DEFAULT_INSTANCE : firstHeader).entries.get(0)).flags & 0x2000) != 0) {
            SectionHeader rendererHeader = root0.header;
            ItemRenderer renderer =
                ((SectionItem) (rendererHeader == null ? SectionHeader.DEFAULT_INSTANCE : rendererHeader).entries.get(0)).renderer;
            if (renderer == null) {
              renderer = ItemRenderer.DEFAULT_INSTANCE;
            }
            if ((renderer.bitField & 8) != 0) {
              ItemLayout layout = renderer.layout;
              int rendererId =
                  AssetDetailTypes.fromNumber((layout == null ? ItemLayout.DEFAULT_INSTANCE : layout).kind);
              if (rendererId != 0 && rendererId == 9) {
                // For example, a 1200 px list with a 300 px minimum card height and a 100 px
                // offset gives max(600 - 150, 100) = 450, while a 200 px list gives max(100 - 150,
                // 100) = 100. Without a RecyclerView the margin is 0.
                RecyclerView recyclerView = this.recyclerView;
                // Centers the message vertically, but never above the minimum top offset.
                extras.put(
                    "messageRendererLayoutTopMargin",
                    recyclerView != null
                        ? Math.max(
                            recyclerView.getHeight() / 2
                                - fragment.getResources().getDimensionPixelSize(R.dimen.message_renderer_card_height_min) / 2,
                            fragment.getResources().getDimensionPixelSize(R.dimen.message_renderer_top_offset))
                        : defaultTopMargin);
              }
            }
          }
        }
      }
    }
  }
}
