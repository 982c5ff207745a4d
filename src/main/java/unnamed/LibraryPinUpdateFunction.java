/*
 * Reacts to a pin-state change by updating the visible library list and the pin store. invoke acts
 * only when the fragment shows the ONLINE page and the change has a non-empty key. It finds the
 * first section holding eligible items, locates the changed item and keeps pinned items as a
 * leading run starting at listStart. Pinning writes the item at the end of that run and records an
 * order index. Unpinning either writes it back near its earlier slot or parks it in loggerRef and
 * shows an undo snackbar. Without a suitable section only the store's flag changes.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class LibraryPinUpdateFunction implements Function1 {
  public final LibraryPinBrowseArgs controller;

  public final CloseConfirmationHost fragmentHost;

  public LibraryPinUpdateFunction(LibraryPinBrowseArgs controller, CloseConfirmationHost fragmentHost) {
    this.controller = controller;
    this.fragmentHost = fragmentHost;
  }

  @Override
  public final Object invoke(Object input) {
    PinStateChange change = (PinStateChange) input;
    change.getClass();
    CloseConfirmationHost fragmentHost = this.fragmentHost;
    LibraryBrowseFragment fragment = (LibraryBrowseFragment) fragmentHost.fragment;
    if (fragment.currentPageType == LibraryPageType.ONLINE) {
      LibraryPinBrowseArgs controller = this.controller;
      Iterable sections;
      // Without a content source the section list is empty, so the search below finds nothing and
      // only the flag is set.
      if (fragment.contentSource.isPresent()) {
        sections = ((BrowseContentSource) fragment.contentSource.get()).getItemsSnapshot();
      } else {
        sections = ImmutableList.of();
      }

      String pinKey = change.pinStatusEntityKey;
      boolean isPinned = change.isPinned;
      sections.getClass();
      if (pinKey.length() != 0) {
        // Find the first section that can host pinned items.
        Iterator sectionIterator = sections.iterator();
        Object removedItem;
        ServiceHelper pinSection;
        do {
          boolean hasNext = sectionIterator.hasNext();
          removedItem = null;
          if (!hasNext) {
            pinSection = null;
            break;
          }
          BrowseSection section = (BrowseSection) sectionIterator.next();
          section.getClass();
          // A section qualifies only if it implements both callback types and has an adapter; it
          // is then wrapped so its list can be read through getConfig and written through
          // writeValue.
          if (section instanceof ValueCallback2 && section instanceof ObjectCallback && section.getAdapter() != null) {
            pinSection = new ServiceHelper((Object) section, (Object) (ValueCallback2) section, (Object) (ObjectCallback) section, (int[]) null);
          } else {
            pinSection = null;
          }
          // Sections with no eligible items are skipped; the loop ends with pinSection null once
          // the sections run out.
          if (pinSection == null || PinItemUtils.collectEligibleItems(pinSection.getConfig()).isEmpty()) {
            pinSection = null;
          }
        } while (pinSection == null);

        PinStateStore pinSet = controller.pinSet;
        updatePins: {
          if (pinSection == null) {
            // There is no section to edit, so only the stored pin flag changes.
            pinSet.setFlag(pinKey, isPinned);
          } else {
            ItemList2 items = pinSection.getConfig();
            int itemCount = items.size2();
            boolean restoredPinned = false;
            int listStart = 0;
            // Position of the first pinnable entry in the section.
            findListStart: while (true) {
              // If no entry qualifies, listStart ends up equal to the list size.
              if (listStart >= itemCount) {
                listStart = items.size2();
                break;
              }
              Object entry = items.get2(listStart);
              // A slice counts when any of its copied items is a supported entity; an empty slice
              // is passed over.
              if (entry instanceof ListSlice) {
                List sliceItems = ((ListSlice) entry).copyItems();
                if (!sliceItems.isEmpty()) {
                  Iterator sliceIterator = sliceItems.iterator();
                  while (sliceIterator.hasNext()) {
                    if (PinItemUtils.isSupportedEntity(sliceIterator.next())) {
                      break findListStart;
                    }
                  }
                }
              }
              if (PinItemUtils.isSupportedEntity(entry) || entry instanceof ShareRequestProto) {
                break;
              }
              listStart++;
            }

            List eligibleItems = PinItemUtils.collectEligibleItems(items);
            ArrayList pinnedPrefix = new ArrayList();
            MutableItemList eligibleList = (MutableItemList) eligibleItems;
            // Counts the leading eligible items that are pinned. The first unpinned item stops the
            // count, so pinned items further down are not part of the prefix.
            Iterator prefixIterator = eligibleList.listIterator(0);
            while (prefixIterator.hasNext()) {
              Object entry = prefixIterator.next();
              if (!pinSet.isPinned(entry)) {
                break;
              }
              pinnedPrefix.add(entry);
            }

            int pinnedCount = pinnedPrefix.size();
            List pinnedItems = eligibleItems.subList(0, pinnedCount);
            Iterator searchIterator = eligibleList.listIterator(0);
            // Index of the first eligible item whose endpoint id equals the key, or -1 when none
            // matches.
            int itemIndex = 0;
            while (true) {
              if (!searchIterator.hasNext()) {
                itemIndex = -1;
                break;
              }
              if (Intrinsics.areEqual(PinItemUtils.getEndpointId(searchIterator.next()), pinKey)) {
                break;
              }
              itemIndex++;
            }

            if (itemIndex < 0) {
              // Example: listStart 2 and three pinned items give insertIndex 5, the slot right
              // after the pinned run.
              int insertIndex = listStart + pinnedCount;
              if (isPinned) {
                // Pinning an item no longer in the list takes the parked item out of loggerRef,
                // where the undo path below stores it, and writes it back after the pinned run.
                removedItem = ((Map) pinSet.loggerRef).remove(pinKey);
                restoredPinned = true;
              }

              // When nothing is parked, or when unpinning, only the flag changes; in the unpin
              // case removedItem is still null from the search loop.
              if (removedItem == null) {
                pinSet.setFlag(pinKey, restoredPinned);
              } else {
                pinSet.setFlag(pinKey, restoredPinned);
                pinSection.writeValue(removedItem, insertIndex);
              }
            } else {
              Object item = eligibleItems.get(itemIndex);
              // Nothing happens when the item's stored state already matches the change.
              if (isPinned != pinSet.isPinned(item)) {
                if (isPinned) {
                  pinSet.setFlag(pinKey, true);
                  // The starting slot is counted relative to the pinned run; an order index the
                  // item already has is kept as it is.
                  int orderIndex = itemIndex - pinnedCount;
                  if (pinSet.getOrderIndex(item) == null) {
                    Collection orderIndices = new ArrayList();
                    Iterator pinnedIterator = pinnedItems.iterator();
                    while (pinnedIterator.hasNext()) {
                      Integer index = pinSet.getOrderIndex(pinnedIterator.next());
                      if (index != null) {
                        orderIndices.add(index);
                      }
                    }

                    Iterator sortedIterator = CollectionsKt.sorted(orderIndices).iterator();
                    // Example: itemIndex 5 with 2 pinned gives 3. Existing order indices [1, 3, 7]
                    // raise it to 4 and then 5, and 7 stops the loop, so 5 is stored in
                    // contextRef.
                    for (; sortedIterator.hasNext() && ((Number) sortedIterator.next()).intValue() <= orderIndex; orderIndex++) {}

                    ((Map) pinSet.contextRef).put(pinKey, orderIndex);
                  }

                  // An item already directly after the pinned run needs no write.
                  if (itemIndex != pinnedCount) {
                    pinSection.addItem(item);
                    pinSection.writeValue(item, listStart + pinnedCount);
                  }
                } else {
                  pinSet.setFlag(pinKey, false);
                  int unpinnedCount = eligibleList.count - pinnedCount;
                  Integer orderIndex = pinSet.getOrderIndex(item);
                  Integer restoreIndex;
                  if (orderIndex != null) {
                    int order = orderIndex;
                    pinnedItems.getClass();
                    // Counts the other pinned items with a smaller order index; items without one
                    // count as Integer.MAX_VALUE and are never lower. Example: order 4 with others
                    // at 1, 2 and 6 gives lowerCount 2 and restoreIndex 2.
                    IndexIterator indexIterator = new IndexRange(0, pinnedItems.size() - 1).iterator();
                    int lowerCount = 0;
                    while (indexIterator.hasNext) {
                      int pinnedIndex = indexIterator.nextInt();
                      if (pinnedIndex != itemIndex) {
                        Integer otherIndex = pinSet.getOrderIndex(pinnedItems.get(pinnedIndex));
                        if ((otherIndex != null ? otherIndex.intValue() : Integer.MAX_VALUE)
                            < order && ++lowerCount < 0) {
                          CollectionsKt.throwIndexOverflow();
                        }
                      }
                    }
                    // Clamped at 0 so the restore slot is never negative.
                    restoreIndex = RangesKt.coerceAtLeast(order - lowerCount, 0);
                  } else {
                    restoreIndex = null;
                  }

                  showUndo: {
                    // Suppose no unpinned items remain and the section can load a NEXT
                    // continuation. Then the undo path is taken if every pinned item has a keep
                    // overlay, and also when none is pinned. Otherwise unpinnedCount stays 0, and
                    // only restoreIndex 0 can match below.
                    if (unpinnedCount == 0) {
                      Object secondary = pinSection.secondary;
                      ContinuableSection continuable;
                      if (secondary instanceof ContinuableSection) {
                        continuable = (ContinuableSection) secondary;
                      } else {
                        continuable = null;
                      }

                      checkOverlay: {
                        if (continuable != null && continuable.hasContinuation(ContinuationType.NEXT)) {
                          if (pinnedItems instanceof Collection && pinnedItems.isEmpty()) {
                            break showUndo;
                          }
                          Iterator overlayIterator = pinnedItems.iterator();
                          while (overlayIterator.hasNext()) {
                            if (!PinItemUtils.hasKeepOverlay(overlayIterator.next())) {
                              break checkOverlay;
                            }
                          }
                          break showUndo;
                        }
                      }
                      unpinnedCount = 0;
                    }

                    // pinnedCount drops by one because the item leaves the pinned run. Example: 3
                    // pinned, 5 unpinned and restoreIndex 2 give targetIndex 4, so the item is
                    // written at listStart + 4.
                    if (restoreIndex != null && restoreIndex.intValue() <= unpinnedCount) {
                      pinnedCount--;
                      int targetIndex = pinnedCount + restoreIndex.intValue();
                      if (itemIndex != targetIndex) {
                        pinSection.addItem(item);
                        pinSection.writeValue(item, listStart + targetIndex);
                      }
                      // The item was written back directly, so no undo snackbar is shown.
                      break updatePins;
                    }
                  }

                  // Remember the item so it can be restored, then offer an undo snackbar.
                  ((Map) pinSet.loggerRef).put(pinKey, item);
                  pinSection.addItem(item);
                  Builder snackbarBuilder = SnackbarPresenter.newBuilder();
                  SnackbarBuilderImpl builderImpl = (SnackbarBuilderImpl) snackbarBuilder;
                  builderImpl.setDurationValue(0);
                  builderImpl.setTextValue(fragment.requireContext().getText(2132018316));
                  // The action's click goes to a ClickDispatcher2 bound to the fragment host.
                  snackbarBuilder.setAction(fragment.requireContext().getText(2132018793), new ClickDispatcher2(fragmentHost, 14, null));
                  SnackbarSpec undoSnackbar = snackbarBuilder.build5();
                  fragment.snackbarController.show(undoSnackbar);
                }
              }
            }
          }
        }
      }
    }

    // Always returns Unit, whether or not anything was updated.
    return Unit.INSTANCE;
  }
}
