/*
 * Adds extra binding parameters to list items, with one behavior per caseId fixed at construction.
 * bind receives the parameters, the item list and the item's index, casts target to the type its
 * case expects and writes keyed values or added values into the parameters. Cases 0 to 19 are
 * handled explicitly, and any other caseId falls to the default branch.
 */
package unnamed;
import androidx.fragment.app.Fragment;
import com.google.common.flogger.GoogleLogger;
import com.google.common.base.Supplier;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import java.util.Optional;

import java.util.ArrayList;
import java.util.HashMap;

public final class ItemBinder implements DataBinder {
  /**
   * Chooses the switch branch in bind. A value outside 0 to 19 reaches the default branch, which
   * casts target to MentionSuggestPresenter.
   */
  private final int caseId;
  /**
   * Meaning depends on caseId: a fragment, context, controller or plain value. A target of the
   * wrong type makes the cast in its case throw ClassCastException.
   */
  public final Object target;

  public ItemBinder(Object target, int caseId) {
    this.caseId = caseId;
    this.target = target;
  }

  @Override
  public final void bind(BindingParams params, ItemList2 itemList, int localIndex) {
    switch (caseId) {
      // Every case that computes pagePadding needs a context. Fragment targets use requireContext,
      // which fails if the fragment is not attached.
      case 0:
        params.put("useChartsPadding", Boolean.TRUE);
        params.put(
            "pagePadding", PaddingProvider.getPlayerHeightOffset(((Fragment) target).requireContext()));
        return;
      case 1:
        params.put(
            "pagePadding", PaddingProvider.getPlayerHeightOffset(((Fragment) target).requireContext()));
        return;
      case 2:
        params.put(
            "pagePadding", PaddingProvider.getPlayerHeightOffset(((Fragment) target).requireContext()));
        return;
      // target must be both a Fragment and a LibraryBrowseFragment, because index 0 reads the app
      // bar and content list of the library fragment.
      case 3:
        final Fragment fragment = (Fragment) target;
        params.put(
            "pagePadding", PaddingProvider.getPlayerHeightOffset(fragment.requireContext()));
        params.put("useLibraryPadding", Boolean.TRUE);
        params.put("toggleButtonIconSizeResId", 2131166874);
        params.put("useAnimatedChipCloudFabAnimationConfig", Boolean.TRUE);
        params.put("roundedCornersResId", 2131166873);
        // Only the first item gets a top margin that centers the message below the app bar.
        if (localIndex == 0) {
          final LibraryBrowseFragment libraryBrowseFragment = (LibraryBrowseFragment) target;
          int height = 0;
          if (libraryBrowseFragment.appBarLayout != null) {
            final RecyclerView contentRecyclerView = libraryBrowseFragment.contentRecyclerView;
            if (contentRecyclerView != null) {
              // The margin is max(list height / 2 − app-bar height − dimenA / 2, dimenB), using
              // integer division. For example, a list of 1600, an app bar of 200 and dimenA of 300
              // give 800 − 200 − 150 = 450. A list of 400 gives −150, so dimenB is used instead.
              // It stays 0 when the app bar or list is missing.
              height = Math.max(
                  contentRecyclerView.getHeight() / 2
                      - libraryBrowseFragment.appBarLayout.getHeight()
                      - fragment.getResources().getDimensionPixelSize(2131168051) / 2,
                  fragment.getResources().getDimensionPixelSize(2131168052));
            }
          }
          params.put("messageRendererLayoutTopMargin", height);
        }
        return;
      // The registry comes from the section state, or else from its supplier. Nothing is added
      // when the state, the supplier or the supplied value is null.
      case 4:
        final SectionListContext sectionState = ((SectionSection) target).getSectionState();
        if (sectionState != null) {
          KeyProvider blockRegistry = sectionState.blockRegistry;
          if (blockRegistry == null) {
            Supplier supplier = sectionState.blockRegistrySupplier;
            if (supplier == null) {
              return;
            } else {
              blockRegistry = ((KeyProviderSource) supplier).get();
            }
          }
          if (blockRegistry != null) {
            params.put("blockRegistry", blockRegistry);
            return;
          }
        }
        return;
      case 5:
        final HashMap hashMap = new HashMap<>();
        // The target itself is stored under the engagement panel key, merged in through a
        // one-entry map.
        hashMap.put("engagement_panel_id_key", target);
        params.putAll(hashMap);
        return;
      case 6:
        params.put("thumbnailSelectionController", ((ThumbnailController) target).controller);
        return;
      case 7:
        params.put("VoteReorderCoordinatorKey", target);
        return;
      case 8:
        // target serves both as the click listener and as the Fragment whose context gives
        // pagePadding.
        params.put("actionButtonOnClickListener", target);
        params.put(
            "pagePadding", PaddingProvider.getPlayerHeightOffset(((Fragment) target).requireContext()));
        params.put("hideKeyboardOnClick", Boolean.TRUE);
        return;
      case 9:
        final GoogleLogger logger = SearchFragment.LOGGER;
        // Here target is a Context, so pagePadding is computed from it directly.
        params.put("pagePadding", PaddingProvider.getPlayerHeightOffset(((Context) target)));
        return;
      case 10:
        final Object item = itemList.get(localIndex);
        // Only these two item types get isDraggable. It is true only in edit mode when more than
        // one item is counted up to this index, or more than one across the whole list. For
        // example, edit mode with counts 1 and 3 gives true.
        if (item instanceof PhoneBrowseItemData || item instanceof QueueEntry2) {
          final PlaylistEditFragment playlistEditFragment = (PlaylistEditFragment) target;
          final int countItemsUpTo = playlistEditFragment.countItemsUpTo(itemList, localIndex);
          params.put("isDraggable", (boolean)((playlistEditFragment.inEditMode
              && (countItemsUpTo > 1
                  || playlistEditFragment.countItemsInRange(itemList, 0, itemList.size() - 1) > 1))));
        }
        return;
      case 11:
        final StickyHeaderView stickyHeaderView = (StickyHeaderView) target;
        params.addValue(stickyHeaderView.viewport);
        params.put("isStickyHeader", Boolean.TRUE);
        params.put(
            "pagePadding", PaddingProvider.getPlayerHeightOffset(stickyHeaderView.getContext()));
        return;
      case 12:
        // A new decorator is built from the player height on every bind and applies its own
        // parameters.
        new GridRowPaddingDecorator(
            PaddingProvider.getPlayerHeight(((Context) target)), 0).bind(params, itemList, localIndex);
        return;
      case 13:
        final int tagValue = EndpointTagConstants.VALUE;
        // The target itself is stored under the endpoint tag key.
        params.put("com.google.android.libraries.youtube.innertube.endpoint.tag", target);
        return;
      case 14:
        // The menu data, toggle mutations and action listener all come from the same menu
        // fragment, which must be a MusicMenuBottomSheetFragment.
        params.put("com.google.android.libraries.youtube.innertube.endpoint.tag", ((MenuBottomSheetFragment) target).menuData);
        final MusicMenuBottomSheetFragment musicMenuBottomSheetFragment = (MusicMenuBottomSheetFragment) target;
        params.put("toggleMenuItemMutations", musicMenuBottomSheetFragment.menuTagHolder);
        params.addValue(musicMenuBottomSheetFragment.actionListener);
        return;
      case 15:
        final MusicMultiSelectMenuFragment musicMultiSelectMenuFragment =
            (MusicMultiSelectMenuFragment) target;
        // The section-list controller is copied only when the menu adapter exists and holds a
        // non-null value for that key.
        if (musicMultiSelectMenuFragment.menuAdapter != null) {
          Object value = musicMultiSelectMenuFragment.menuAdapter.get("sectionListController");
          if (value != null) {
            params.put("sectionListController", value);
          }
        }
        return;
      case 16:
        params.put("blockRegistry", target);
        return;
      case 17:
        final WatchTabsController watchTabsController = (WatchTabsController) target;
        // pagePadding is added only when offline playback is not available, and is computed from
        // the controller's activity.
        if (!(watchTabsController.isOfflineAvailable())) {
          final PaddingProvider paddingProvider =
              (PaddingProvider) watchTabsController.paddingProviderSource.get();
          params.put(
              "pagePadding", PaddingProvider.getPlayerHeightOffset(watchTabsController.activity));
        }
        return;
      case 18:
        // The index must lie in [0, ids.size()) to be looked up. For example, with 3 ids an index
        // of 3 adds nothing, as does an id with no command.
        if (localIndex >= 0) {
          final ConsumerCounter liveChat = (ConsumerCounter) target;
          final ArrayList ids = liveChat.ids;
          if (localIndex < ids.size()) {
            final CommandProto command = liveChat.getCommand((String) ids.get(localIndex));
            if (command != null) {
              params.put("live_chat_item_action", command);
            }
          }
        }
        return;
      case 19:
        // itemList.get runs without a range check. The ticker values are added only when a key
        // exists and the controller holds state for it.
        final Optional tickerKey = TickerController.getTickerKey(itemList.get(localIndex));
        if (!tickerKey.isEmpty()) {
          final TickerState tickerState =
              (TickerState) ((TickerController) target).tickers.get(tickerKey.get());
          if (tickerState != null) {
            params.put("ticker_start_timestamp_ms", tickerState.startTimestampMs);
            params.put("ticker_applied_action", tickerState.appliedAction);
          }
        }
        return;
      default:
        // Any caseId without its own branch adds the input source of the mention presenter.
        params.addValue(((MentionSuggestPresenter) target).inputSource);
    }
  }

  /**
   * Makes the same assignments as the general constructor, with target typed as TickerController.
   */
  public ItemBinder(TickerController tickerController, int caseId) {
    this.caseId = caseId;
    this.target = tickerController;
  }
}
