/*
 * Fragment for a playlist page with an edit mode in which items are moved and the moves are then
 * committed. showLoading enters edit mode, showing the done button and, under the experiment flag,
 * enabling the back callback; hideLoading leaves it. inEditMode survives recreation through the
 * saved bundle, and renderPage re-enters edit mode. selectedPositions, handed to a
 * PositionTrackingObserver in renderSections, maps item keys to positions, and setEndpoint turns
 * them into edit actions when done is tapped. The actions go through playlistAdapter, and a
 * successful response reaches bindData, which clears the map.
 */
package unnamed;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import java.util.Optional;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import androidx.activity.OnBackPressedCallback;
import com.google.protobuf.BuilderAccess;

import androidx.activity.OnBackPressedDispatcher;
import com.google.protobuf.GeneratedMessageLite;

public final class PlaylistEditFragment extends SideloadedFragmentInjected implements SideloadedView, PlaylistEditHost {
    /**
     * Must be non-null by the time done is tapped, when it receives the collected edit actions.
     */
    public SideloadedPlaylistHandler playlistAdapter;
    /**
     * True between showLoading and hideLoading; saved under playlist_in_edit_mode and restored in
     * onCreate.
     */
    public boolean inEditMode;
    /**
     * Shows the error snackbar when applying edits fails, through ResultCallback12 case 0.
     */
    public SnackbarPresenter pendingDialog;
    /**
     * Set by renderPage from PlaylistPageData. setEndpoint writes nothing while it is null or
     * empty, and bus events are matched against it.
     */
    private String playlistId;
    /**
     * String key to adapter position for each pending move. Cleared by bindData and by
     * ResetStateRunnable, and shifted down when a tracked item is removed.
     */
    public final Map<String, Integer> selectedPositions = new HashMap<>();
    /**
     * Created disabled; enabled only while in edit mode and only under the experiment flag.
     */
    final OnBackPressedCallback backPressCallback = new BackPressCallback4(this);

    public PlaylistEditFragment() {
    }

    /**
     * Accepts PhoneBrowseItemData directly or the itemData of a QueueEntry2, and returns the text
     * of q only when bit 1 of its flags is set. Null input, other types or an unflagged text give
     * empty. A null q falls back to ItemText.DEFAULT_INSTANCE.
     */
    public static Optional extractPlaylistItemId(Object obj) {
        PhoneBrowseItemData data;
        if (obj instanceof PhoneBrowseItemData) {
            data = (PhoneBrowseItemData) obj;
        } else if (obj instanceof QueueEntry2) {
            data = ((QueueEntry2) obj).itemData;
        }else{
            data = null;
        }
        if (data != null) {
            ItemText itemText1;
            if (data.q != null) {
                itemText1 = data.q;
            } else  {
                itemText1 = ItemText.DEFAULT_INSTANCE;
            }
            if ((itemText1.flags & 1) != 0) {
                if (data.q != null) {
                    itemText1 = data.q;
                } else  {
                    itemText1 = ItemText.DEFAULT_INSTANCE;
                }
                return Optional.of(itemText1.text);
            }
        }
        return Optional.empty();
    }

    /**
     * Does nothing without a view or a section controller; otherwise calls j on the item store
     * with 0 and the controller's item count.
     */
    private void scrollToCurrent() {
        if (!UiHelpers3.isFragmentViewNull(this)) {
            Optional optional = findSectionController();
            if (optional.isPresent()) {
                SectionController sectionController = (SideloadedSectionController) optional.get();
                ListenerRegistry itemStore = sectionController.itemStore;
                int size = sectionController.getItemCount();
                ((RecyclerView.Adapter) itemStore).j(0, size);
            }
        }
    }

    /**
     * False when there is no view. Otherwise the index goes to isIndexValid with the controller's
     * item count, or with 0 when no controller is found.
     */
    private boolean isIndexInRange(int index) {
        boolean inRange;
        if (UiHelpers3.isFragmentViewNull(this)) {
            inRange = false;
        } else {
            Optional optional = findSectionController();
            inRange = AndroidUtils.isIndexValid(index, (Integer) (optional.isPresent()
                    ? Optional.ofNullable(Integer.valueOf(((SideloadedSectionController) optional.get()).getItemCount()))
                    : optional).orElse(0));
        }
        return inRange;
    }

    /**
     * Counts positions 0 to itemIndex inclusive, but only when the content adapter is a
     * SideloadedView; otherwise returns 0.
     */
    @Override
    public int countItemsUpTo(ItemList2 itemList, int itemIndex) {
        if (this.contentAdapter instanceof SideloadedView) {
            return countItemsInRange(itemList, 0, itemIndex);
        }
        return 0;
    }

    /**
     * Counts playlist items between two inclusive positions, recursing into nested sectioned
     * adapters.
     */
    @Override
    public int countItemsInRange(ItemList2 itemList, int startIndex, int endIndex) {
        int i = 0;
        if (itemList instanceof SectionedAdapter) {
            SectionedAdapter sectionedAdapter = (SectionedAdapter) itemList;
            AdapterSection section;
            // Map the requested range onto each section's own positions and count recursively.
            while (startIndex <= endIndex) {
                section = sectionedAdapter.sectionAt(startIndex);
                // A position outside every section ends the walk and returns the count so far.
                if (section == null) {
                    return i;
                }
                int sectionStart = startIndex - section.offset;
                // If the range runs past this section, count up to its last local index; otherwise
                // stop at endIndex. Example: a 5-item section at offset 0 whose getEnd is 5, then
                // one at offset 5, with range 3..7. The first section gives local 3..4, which is 2
                // items. The second gives local 0..2, which is 3 items. The total is 5.
                int sectionEnd = section.getEnd() - 1 < endIndex
                        ? section.adapter.size2() - 1
                        : endIndex - section.offset;
                i += countItemsInRange(section.adapter, sectionStart, sectionEnd);
                // Resume at the first position after this section.
                startIndex = section.getEnd();
            }
        } else {
            // A leaf counts the whole range only if it is a non-empty ObservedList whose first
            // element is a playlist item; its other elements are not checked.
            if (itemList instanceof ObservedList && itemList.size2() > 0
                    && (itemList.get2(0) instanceof PhoneBrowseItemData || itemList.get2(0) instanceof QueueEntry2)) {
                // Inclusive count, so a range of 0..4 gives 5.
                i = (endIndex - startIndex) + 1;
            }
        }
        return i;
    }

    /**
     * Returns -1 if there is no view, controller, list view or layout manager. The list view must
     * be a RecyclerView with a LinearLayoutManager, or the casts throw.
     */
    @Override
    public int getFirstVisibleIndex() {
        if (UiHelpers3.isFragmentViewNull(this)) {
            return -1;
        }
        Optional optional = findSectionController();
        if (optional.isPresent()) {
            optional = Optional.ofNullable(((SideloadedSectionController) optional.get()).listView);
        }
        if (optional.isPresent()) {
            optional = Optional.ofNullable((LinearLayoutManager) ((RecyclerView) optional.get()).getLayoutManager());
        }
        if (optional.isPresent()) {
            optional = Optional.ofNullable(Integer.valueOf(((LinearLayoutManager) optional.get())
                    .findFirstVisibleItemPosition()));
        }
        return (Integer) optional.orElse(-1);
    }

    /**
     * Null when the position is out of range, no item store exists, or the item has no flagged id;
     * otherwise the text found by extractPlaylistItemId.
     */
    @Override
    public String getPlaylistItemId(int position) {
        String str = null;
        if (isIndexInRange(position)) {
            Optional optional = findSectionController();
            if (optional.isPresent()) {
                optional = Optional.ofNullable(((SideloadedSectionController) optional.get()).itemStore);
            }
            // Only the function's index is read here; apply is never called.
            IndexedItemFunction itemFunction = new IndexedItemFunction(position, 0);
            if (optional.isPresent()) {
                Object adapter = optional.get();
                int index = itemFunction.index;
                optional = Optional.ofNullable(((ItemAdapter) adapter).getItem(index));
            }
            str = (String) (optional.isPresent() ? extractPlaylistItemId(optional.get()) : optional).orElse(null);
        }
        return str;
    }

    /**
     * Enters edit mode. It forwards to the content adapter, shows the done item and sets a click
     * listener on its action view, and enables the back callback under the flag. It then calls
     * scrollToCurrent. renderPage calls it again whenever the page is re-rendered in edit mode.
     */
    @Override
    public void showLoading() {
        this.inEditMode = true;
        if (this.contentAdapter instanceof SideloadedView) {
            ((SideloadedView) this.contentAdapter).showLoading();
        }

        // Menu steps are skipped when there is no toolbar or menu.
        if (!(this.toolbar == null || this.toolbar.getMenu() == null)) {
            MenuItem findItem = this.toolbar.getMenu().findItem(R.id.menu_playlist_edit_done);
            if (findItem != null) {
                findItem.setVisible(true);
                View actionView = findItem.getActionView();
                if (actionView != null) {
                    actionView.setOnClickListener(new ActionClickListener(this, findItem,12,null));
                }
            }
        }

        if (this.experiments.isEnabled(215, 45763723L, false)) {
            this.backPressCallback.setEnabled(true);
        }
        scrollToCurrent();
    }

    /**
     * Leaves edit mode, mirroring showLoading. The menu is cleared and reinflated so the done item
     * comes back hidden, and the back callback is disabled under the flag.
     */
    @Override
    public void hideLoading() {
        this.inEditMode = false;
        if (this.contentAdapter instanceof SideloadedView) {
            ((SideloadedView) this.contentAdapter).hideLoading();
        }
        if (!(this.toolbar == null || this.toolbar.getMenu() == null)) {
            this.toolbar.getMenu().clear();
            this.toolbar.inflateMenu(2131755012);
            MenuItem findItem = this.toolbar.getMenu().findItem(R.id.menu_playlist_edit_done);
            if (findItem != null) {
                findItem.setVisible(false);
            }
        }

        if (this.experiments.isEnabled(215, 45763723L, false)) {
            this.backPressCallback.setEnabled(false);
        }
        scrollToCurrent();
    }

    /**
     * Applies a server response only while attached to an activity. It routes each command in list
     * order, then forwards the model. Finally it clears selectedPositions, so a later done tap
     * sends no actions for these moves.
     */
    @Override
    public void bindData(PlaylistEditResponseModel responseModel) {
        if (getActivity() != null && isAdded()) {
            List<CommandProto> commands = responseModel.commandList;
            int n = commands.size();
            int i = 0;
            while(i < n) {
                CommandProto command = commands.get(i);
                this.commandRouter.route(command, null);
                ++i;
            }

            if (this.contentAdapter instanceof SideloadedView) {
                ((SideloadedView) this.contentAdapter).bindData(responseModel);
            }

            this.selectedPositions.clear();
        }
    }

    /**
     * True if moves are pending or a SideloadedView content adapter reports isLoaded.
     * BackPressCallback4 uses it to choose a deferred reset over a plain hideLoading.
     */
    @Override
    public boolean isLoaded() {
        boolean empty = this.selectedPositions.isEmpty();
        return this.contentAdapter instanceof SideloadedView ? ((SideloadedView)this.contentAdapter).isLoaded() || !empty : !empty;
    }

    /**
     * Fills an ItemCollection3 builder with this playlist's id, then one entry per pending move.
     * With no playlist id, nothing at all is written.
     */
    @Override
    public void setEndpoint(GeneratedMessageLite.Builder builder) {
        if (!TextUtils.isEmpty(this.playlistId)) {
            String playlistId = this.playlistId;
            BuilderAccess.copyOnWrite(builder);
            ItemCollection3 collection = (ItemCollection3) BuilderAccess.instance(builder);
            playlistId.getClass();
            collection.c |= 1;
            collection.name = playlistId;

            if (this.contentAdapter instanceof SideloadedView) {
                ((SideloadedView) this.contentAdapter).setEndpoint(builder);
            }

            // Positions are sorted with SwitchComparator, so entries are added in that
            // comparator's order rather than in map order.
            if (!this.selectedPositions.isEmpty()) {
                List<Integer> asc = new ArrayList<>(this.selectedPositions.values());
                Collections.sort(asc, new SwitchComparator(18));
                for (int i = 0, s = asc.size(); i < s; ++i) {
                    int position = asc.get(i);

                    Optional actionOptional;
                    // A position that is out of range, has no item store, or has no id adds no
                    // entry.
                    if (!isIndexInRange(position)) {
                        actionOptional = Optional.empty();
                    } else {
                        Optional storeOptional = findSectionController();
                        if (storeOptional.isPresent()) {
                            storeOptional = Optional.ofNullable(((SideloadedSectionController) storeOptional.get()).itemStore);
                        }
                        ItemAdapter itemAdapter = (ItemAdapter) storeOptional.orElse(null);
                        if (itemAdapter == null) {
                            actionOptional = Optional.empty();
                        } else {
                            actionOptional = extractPlaylistItemId(itemAdapter.getItem(position));
                            // Case 0 builds a SideloadedEditAction that moves this item before the
                            // one at position plus one, returned in Optional.
                            ItemActionMapper actionMapper = new ItemActionMapper(itemAdapter, position, 0);
                            if (actionOptional.isPresent()) {
                                actionOptional = (Optional) actionMapper.apply(actionOptional.get());
                            }
                        }
                    }
                    TaggedConsumer transaction = new TaggedConsumer(builder, 17);
                    if (actionOptional.isPresent()) {
                        Object action = actionOptional.get();
                        Object target = transaction.target;
                        // Each action is wrapped in an ItemCollectionEntry with valueCase 3 and
                        // appended to the builder's items. Example: pending positions 2 and 5
                        // yield two entries, each naming its item and that item's successor.
                        GeneratedMessageLite.Builder entryBuilder = ItemCollectionEntry.defaultInstance.newBuilderForType();
                        BuilderAccess.copyOnWrite(entryBuilder);
                        ItemCollectionEntry entry = (ItemCollectionEntry) BuilderAccess.instance(entryBuilder);
                        entry.value = action;
                        entry.valueCase = 3;
                        ((GeneratedMessageLite.Builder) target).addItem(entryBuilder);
                    }
                }
            }
        }
    }

    /**
     * Hides the keyboard and navigates back when this playlist is deleted. By operator precedence,
     * a matching playlistId alone is enough; otherwise the selection must be the very same object
     * as currentPlaylist.
     */
    @EventSubscriber
    public void handleDeletePlaylistEvent(PlaylistRemovedCommand playlistRemovedCommand) {
        if (!UiHelpers3.isFragmentViewNull(this)) {
            Optional selection = (Optional) playlistRemovedCommand.selection;
            if (selection.isPresent() && selection.get() == this.currentPlaylist || playlistRemovedCommand.playlistId.equals(this.playlistId)) {
                View rootView = this.rootView;
                if (rootView != null) {
                    View findFocus = rootView.findFocus();
                    UiUtil.hideSoftInput(findFocus);
                }
                this.navigator.navigateBack(this);
            }
        }
    }

    /**
     * Rebinds content if the event is for this playlist. Then, for any playlist, it drops
     * event.title from the pending moves and shifts every later position down by one. Example:
     * {a=2, b=5, c=7} with b removed becomes {a=2, c=6}. An untracked title changes nothing.
     */
    @EventSubscriber
    public void handleSideloadedTrackRemovedFromPlaylistEvent(MediaEntry event) {
        if (TextUtils.equals(this.playlistId, event.mediaId)) {
            if (this.contentAdapter instanceof SideloadedView) {
                ((SideloadedView) this.contentAdapter).bindData(event.browseNode);
            }
        }

        Integer num2;
        Map<String, Integer> map = this.selectedPositions;
        String trackId = event.title;
        Integer pos = map.remove(trackId);
        if (pos != null) {
            Iterator<Map.Entry<String, Integer>> it = map.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, Integer> entry = it.next();
                int num = entry.getValue();
                if (num > pos) {
                    num2 = num - 1;
                    entry.setValue(num2);
                }
            }
        }
    }

    /**
     * Reloads the browse page when a video is added to this playlist.
     */
    @EventSubscriber
    public void handleVideoAddedToPlaylistEvent(AddVideoEvent2 event) {
        if (TextUtils.equals(this.playlistId, event.playlistId)) {
            loadBrowsePage((BrowsePageModel) this.entityModel);
        }
    }

    /**
     * After the base render, registers an ItemBinder as observer on the section controller. It
     * also registers a PositionTrackingObserver, built with selectedPositions and the list view,
     * on the item adapter.
     */
    @Override
    protected void renderSections(List list) {
        super.renderSections(list);
        ItemBinder positionTrackingObserver = new ItemBinder(this, 10);
        Optional controller = findSectionController();
        SwitchingConsumer5 entry = new SwitchingConsumer5(this, positionTrackingObserver, 11);
        if (controller.isPresent()) {
            Object host = entry.target;
            Object observer = entry.secondary;
            SectionController sectionController = (SideloadedSectionController) controller.get();
            sectionController.registerObserver((AdapterObserver) observer);
            ListenerRegistry itemStore = sectionController.itemStore;
            View listView = sectionController.listView;
            Map<String, Integer> map = ((PlaylistEditFragment) host).selectedPositions;
            ItemAdapter itemsAdapter = (ItemAdapter) itemStore;
            PositionTrackingObserver positionTrackingObserverFinal = new PositionTrackingObserver((PlaylistEditHost) host, itemsAdapter, (RecyclerView) listView, map, null);

            ((RecyclerView.Adapter) itemStore).registerAdapterDataObserver(positionTrackingObserverFinal);
        }
    }

    /**
     * Restores inEditMode before any view exists, so onViewCreated and renderPage can reapply edit
     * mode. Registration here pairs with unregister in onDestroy.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (bundle != null) {
            this.inEditMode = bundle.getBoolean("playlist_in_edit_mode");
        }
        this.eventBus.register(this);
    }

    @Override
    public void onDestroy() {
        this.eventBus.unregister(this);
        super.onDestroy();
    }

    /**
     * onViewCreated adds the callback again for each new view.
     */
    @Override
    public void onDestroyView() {
        this.backPressCallback.remove();
        super.onDestroyView();
    }

    /**
     * The done item builds the edit collection and sends it only if it has entries. It leaves edit
     * mode at once without waiting for the result. Other items return false.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean z;
        if (item.getItemId() != R.id.menu_playlist_edit_done) {
            z = false;
        } else {
            GeneratedMessageLite.Builder builder = ItemCollection3.DEFAULT_INSTANCE.newBuilderForType();
            setEndpoint(builder);
            ItemCollection3 collection = (ItemCollection3) builder.build();
            if (!collection.items.isEmpty()) {
                // ResultCallback12 case 0 rebinds on success and shows a snackbar on failure.
                this.playlistAdapter.applyEditActions(collection.name, collection.items, new ResultCallback12(this, 0));
            }
            hideLoading();
            z = true;
        }
        return z;
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putBoolean("playlist_in_edit_mode", this.inEditMode);
    }

    /**
     * Ties the callback to the view lifecycle; under the flag, its enabled state follows the
     * restored inEditMode.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
        onBackPressedDispatcher.addCallback(getViewLifecycleOwner(), this.backPressCallback);
        if (this.experiments.isEnabled(215, 45763723L, false)) {
            this.backPressCallback.setEnabled(this.inEditMode);
        }
    }

    /**
     * The playlist id is captured before showLoading, so setEndpoint and event matching see it.
     * Edit mode restored from the bundle is reapplied here.
     */
    @Override
    protected void renderPage(Object obj, Map map) {
        super.renderPage(obj, map);
        if (obj instanceof PlaylistPageData) {
            this.playlistId = ((PlaylistPageData) obj).playlistId;
        }
        if (this.inEditMode) {
            showLoading();
        }
    }
}
