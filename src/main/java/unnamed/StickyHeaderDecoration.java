/*
 * Keeps a single sticky header view pinned above a RecyclerView. It shows the nearest header item
 * at or above the first visible row and pushes that header up as the next header scrolls in. An
 * item counts as a header through its cached view type, or when the header model in its proto
 * renderer starts with a particular field. A pre-draw listener on the host's view tree calls
 * updateHeaderPosition before each frame. bindHeader and unbindHeader swap the header view it
 * moves. Item ids stay stable per item instance through an identity map.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.google.android.libraries.elements.converters.layout.FlowLayoutManager;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;
import java.util.IdentityHashMap;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.ExtensionAccess;

public final class StickyHeaderDecoration extends ConfigProvider {
    private final ItemList2 itemSource;
    private final ViewRecycler recycler;
    private final ViewTypeCache itemTypeCache;
    /**
     * Identity keys: equal but distinct item objects get distinct ids.
     */
    private final IdentityHashMap itemIds;
    public final ViewGroup parentView;
    private final RecyclerView recyclerView;
    private final ViewTreeObserver.OnPreDrawListener preDrawListener;
    public final AttachStateListener2 attachListener;
    private View headerView;
    private Object headerItem;
    private ViewTreeObserver observedTree;
    /**
     * Starts at 1 and only grows, so ids are unique within this instance; Long.MAX_VALUE is
     * reserved for out-of-range or null items.
     */
    private long nextItemId;

    public StickyHeaderDecoration(ItemList2 itemSource, ViewRecycler viewPool,
                                   ViewGroup headerHost, RecyclerView recyclerView) {
        this.itemSource = itemSource;
        this.recycler = viewPool;
        this.parentView = headerHost;
        this.recyclerView = recyclerView;
        this.itemTypeCache = new ViewTypeCache(itemSource);
        this.itemIds = new IdentityHashMap();
        this.nextItemId = 1L;
        this.preDrawListener = new PreDrawForwarder(this);
        this.attachListener = new AttachStateListener2(this, 2);
        // The attach listener is registered before the first observeTree call.
        headerHost.addOnAttachStateChangeListener(attachListener);
        // The host's current view tree is observed right away; observeTree ignores a null or dead
        // observer.
        observeTree(headerHost.getViewTreeObserver());
    }

    private final boolean isStickyHeaderAt(int position) {
        // Out-of-range positions, including any position in an empty list, are never headers.
        if (position >= 0 && position < itemSource.size2()) {
            // A nonzero cached view type marks a header without any proto parsing.
            if (itemTypeCache.getType(position) != 0) {
                return true;
            }
            Object item = itemSource.get2(position);
            // Only ProtoElement items are inspected further; any other item type is not a header.
            if (item instanceof ProtoElement) {
                GeneratedMessageLite.ExtendableMessage renderer = ((ProtoElement) item).message;
                int playlistViewModelTag = ElementConstants.tag;
                GeneratedMessageLite.GeneratedExtension tagExtension = ExtensionAccess.checkIsLite(ElementRendererExtension.extension);
                ExtensionAccess.verifyExtensionContainingType(renderer, tagExtension);
                Object tagValue = ExtensionAccess.getField(renderer, tagExtension);
                // An absent extension falls back to its default value, so a missing field parses
                // as an empty renderer instead of null.
                ByteString primaryChipRenderer = (ByteString) (tagValue == null
                        ? tagExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(tagExtension, tagValue));
                try {
                    ExtensionRegistryLite registry = ElementExtensions.registry;
                    GeneratedMessageLite.ExtendableMessage headerContainer = ((ElementRendererData) MessageAccess.parseFrom(
                            ElementRendererData.DEFAULT_INSTANCE, primaryChipRenderer,
                            registry)).header;
                    // Missing header or model messages are replaced by default instances so the
                    // checks below never see null.
                    if (headerContainer == null) headerContainer = HeaderContainer.defaultInstance;
                    GeneratedMessageLite.GeneratedExtension headerExtension = ExtensionAccess.checkIsLite(HeaderRenderer.extension);
                    ExtensionAccess.verifyExtensionContainingType(headerContainer, headerExtension);
                    Object headerValue = ExtensionAccess.getField(headerContainer, headerExtension);
                    AbstractMessageLite headerMessage = ((HeaderRenderer)
                            (headerValue == null ? headerExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(headerExtension, headerValue)))
                            .model;
                    if (headerMessage == null) headerMessage = SentinelLiteMessage.defaultInstance;
                    // Only the first tag is read, and an empty message is not a header. A tag
                    // shifted right by 3 is the protobuf field number: field 5 with wire type 2
                    // has tag 42, and 42 >>> 3 is 5.
                    CodedInputStream stream = CodedInputStream.newInstance(headerMessage.toByteArray());
                    // A header is marked by a first field with this tag number
                    return !stream.isAtEnd() && stream.readTag() >>> 3 == 426443364;
                } catch (IOException ignored) {
                    // A parse failure means the item is treated as a plain row.
                    return false;
                }
            }
        }
        return false;
    }

    @Override
    public final int getItemViewType(int itemPosition) {
        return isStickyHeaderAt(itemPosition) ? 3 : 0;
    }

    @Override
    public final long getItemId(int itemPosition) {
        if (itemPosition < 0 || itemPosition >= itemSource.size2()) {
            // Positions outside the list and null items share the id Long.MAX_VALUE.
            return Long.MAX_VALUE;
        }
        Object item = itemSource.get2(itemPosition);
        if (item == null) return Long.MAX_VALUE;
        java.util.IdentityHashMap map = itemIds;
        Long cached = (Long) map.get(item);
        // Reuses the id already given to this exact instance, so ids stay stable across rebinds.
        if (cached != null) return cached;
        // The first new item gets 1, the next 2, and so on.
        long newId = nextItemId;
        nextItemId = newId + 1L;
        map.put(item, newId);
        return newId;
    }

    @Override
    public final void bindHeader(View headerView) {
        // getClass() fails fast with NullPointerException on a null view.
        headerView.getClass();
        View existing = this.headerView;
        // A different previous header is cleared and handed back to the recycler; rebinding the
        // same view keeps it.
        if (existing != null && existing != headerView) {
            existing.setBackground(null);
            recycler.unbindView(existing);
        }
        this.headerView = headerView;
        PresentContext holder = UiHelpers2.getExistingHolder(headerView);
        int position = -1;
        // The holder's stored "position" decides headerItem; a missing holder or key gives -1 and
        // so a null headerItem.
        if (holder != null) position = holder.getInt("position", -1);
        headerItem = (position < 0 || position >= itemSource.size2()) ? null
                : itemSource.get2(position);
        // The header gets the app background colour, which unbindHeader clears again.
        headerView.setBackgroundColor(CommonUtils3.getColorAttr
                (headerView.getContext(), R.attr.ytAppBackgroundColor));
        // Positioned at once instead of waiting for the next pre-draw.
        updateHeaderPosition();
    }

    @Override
    public final void unbindHeader(View header) {
        // Only the currently bound header resets the state, but any view passed in is still
        // cleared and recycled.
        if (headerView == header) {
            headerView = null;
            headerItem = null;
        }
        header.setBackground(null);
        recycler.unbindView(header);
    }

    public final void observeTree(ViewTreeObserver observer) {
        // Drops any earlier observer first, so at most one tree holds the listener.
        stopObserving();
        if (observer == null || !observer.isAlive()) return;
        // Removing before adding keeps the listener from being registered twice on the same tree.
        observer.removeOnPreDrawListener(preDrawListener);
        observer.addOnPreDrawListener(preDrawListener);
        observedTree = observer;
    }

    public final void stopObserving() {
        // A dead observer can't be touched, but the reference is still cleared.
        if (observedTree != null && observedTree.isAlive()) {
            observedTree.removeOnPreDrawListener(preDrawListener);
        }
        observedTree = null;
    }

    public final void updateHeaderPosition() {
        View header = this.headerView;
        if (header == null) return;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) return;

        int firstVisible = -1;
        // Only linear and flow layouts report a first visible row; any other layout manager leaves
        // -1, which hides the header.
        if (layoutManager instanceof LinearLayoutManager) {
            firstVisible = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        } else if (layoutManager instanceof FlowLayoutManager) {
            firstVisible = ((FlowLayoutManager) layoutManager).c();
        }
        int activeHeaderIndex = -1;
        if (firstVisible != -1 && itemSource.size2() != 0) {
            // Searches back from the first visible row, clamped to the last item, for the nearest
            // header: with headers at 0 and 10 and row 14 first visible, header 10 is active.
            for (int i = Math.min(firstVisible, itemSource.size2() - 1); i >= 0; i--) {
                if (isStickyHeaderAt(i)) {
                    activeHeaderIndex = i;
                    break;
                }
            }
        }
        // A header at position 0 whose own view is still fully visible needs no sticky copy
        if (activeHeaderIndex == 0 && firstVisible == 0) {
            View zeroHeaderView = layoutManager.findViewByPosition(0);
            if (zeroHeaderView != null && zeroHeaderView.getTop() >= 0) {
                activeHeaderIndex = -1;
            }
        }

        // Before the first layout the height is 0, so the header is measured at the host's width
        // to know how far to hide it.
        int height = header.getHeight() > 0 ? header.getHeight() : 0;
        if (height == 0) {
            int parentWidth = parentView.getWidth();
            if (parentWidth > 0) {
                // Measured only once the host width is known; otherwise the height may stay 0 and
                // the header is not moved.
                header.measure(View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.UNSPECIFIED);
            }
            height = header.getMeasuredHeight();
        }

        if (activeHeaderIndex == -1) {
            // With no active header, the view is shifted up by its own height, out of sight.
            if (height > 0) header.setTranslationY(-height);
            return;
        }

        PresentContext holder = UiHelpers2.getExistingHolder(header);
        int boundPosition = -1;
        if (holder != null) boundPosition = holder.getInt("position", -1);
        Object activeHeaderItem = (activeHeaderIndex < itemSource.size2())
                ? itemSource.get2(activeHeaderIndex) : null;

        // Item identity decides when both items are known; otherwise the bound position decides,
        // and -1 (unknown) counts as a match.
        boolean headerIsActive = (headerItem != null && activeHeaderItem != null)
                ? (headerItem == activeHeaderItem)
                : (boundPosition == -1 || boundPosition == activeHeaderIndex);

        // The bound view shows another header than the one that should stick, so it is hidden
        // until rebound.
        if (!headerIsActive) {
            if (height > 0) header.setTranslationY(-height);
            return;
        }

        int nextHeaderIndex = -1;
        // Forward scan over the rest of the list; its cost grows with the number of items after
        // the active header.
        for (int i = activeHeaderIndex + 1; i < itemSource.size2(); i++) {
            if (isStickyHeaderAt(i)) {
                nextHeaderIndex = i;
                break;
            }
        }

        if (nextHeaderIndex != -1) {
            View nextHeaderView = layoutManager.findViewByPosition(nextHeaderIndex);
            if (nextHeaderView != null && height > 0) {
                // Pushes the header up as the next one approaches: with height 50, a next-header
                // top of 30 gives -20, and a top of 80 gives min(0, 30) = 0.
                header.setTranslationY(Math.min(0f, nextHeaderView.getTop() - height));
                return;
            }
        }
        // No next header on screen, or no height yet: the header is pinned at the top.
        header.setTranslationY(0f);
    }
}
