/*
 * Applies one batch of list edits to a sectioned RecyclerView screen, then scrolls it, and reports
 * one outcome through the callback. run() goes through the batch's operations in order and
 * dispatches each by its case. Each case inserts, removes or replaces sections and items, or
 * undoes an earlier edit, and the loop stops at the first operation whose status code is nonzero.
 * All edits go through the controller's host between beginUpdates and endUpdates. The controller's
 * pendingOperations, sectionDisposables and itemDisposables maps carry undo state from one run to
 * a later one. The batch's scroll action is applied only when every operation succeeded, and then
 * either onSuccess or onError is called.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.Optional;
import java.util.OptionalInt;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.BuilderAccess;

/**
 * A Runnable whose single run() does all the work; the three fields are set in the constructor and
 * only read in run().
 */
public final class SectionOperationTask
  implements Runnable
{
  /**
   * Shared controller that outlives this task. It holds the host list, the pendingOperations,
   * sectionDisposables and itemDisposables maps keyed by undo key, the scroll listener that
   * remembers a target id, and the feature flags read below.
   */
  public final ItemInsertionController handler;

  /**
   * The batch to apply: an optional config whose enabled flag goes to beginUpdates, the ordered
   * operation list, and an optional scroll action that runs after the edits.
   */
  public final SearchResult batch;

  /**
   * Gets onError with the failing operation's status if an operation fails; otherwise it gets
   * onError with a scroll error, or onSuccess.
   */
  public final MutationCallback callback;

  public SectionOperationTask(ItemInsertionController handler, SearchResult batch, MutationCallback callback)
  {
    this.handler = handler;
    this.batch = batch;
    this.callback = callback;
  }

  @Override
  public final void run()
  {
    ItemInsertionController handler = this.handler;
    // The host is the list that every operation below edits and scrolls.
    SectionListHost host = handler.host;
    // atBottom is sampled here, before any operation changes the list, so a later scroll with
    // requireAtBottom judges where the list stood before this batch and not after inserts. A view
    // that is not a RecyclerView never counts as at bottom.
    View view = host.getView();
    RecyclerView recyclerView;
    boolean atBottom;
    // At the bottom when the list cannot scroll further down and is not being dragged
    if (view instanceof RecyclerView && !(recyclerView = (RecyclerView) view).canScrollVertically(1) && recyclerView.getScrollState() != 1)
    {
      atBottom = true;
    }
    else
    {
      atBottom = false;
    }
    SearchResult batch = this.batch;
    FlagMessage8 config = batch.config;
    // A missing config falls back to the default instance, so beginUpdates always gets a boolean.
    boolean enabled = (config == null ? FlagMessage8.DEFAULT_INSTANCE : config).enabled;
    List operations = batch.operations;
    // Every edit below happens between this call and endUpdates, which runs after the loop whether
    // the loop finished or stopped on an error.
    host.beginUpdates(enabled);
    // result is the shared default status. Operations that complete successfully reset status to
    // it through break completed. The scroll step also starts from it and replaces it only on a
    // scroll error.
    TaggedEntries result = ItemInsertionController.DEFAULT_RESULT;
    Iterator iterator = operations.iterator();
    TaggedEntries status = result;
    while (iterator.hasNext())
    {
      AccountCredential operation = (AccountCredential) iterator.next();
      // b holds the operation's oneof case. operationTypeOf maps it to a type counted from 1, so
      // operationIndex is the zero-based switch key. A type of 0 is no known operation and ends
      // run() with the NullPointerException raised by throw null.
      int operationCase = operation.b;
      int operationType = EnumMappings.operationTypeOf(operationCase);
      int operationIndex = operationType - 1;
      if (operationType == 0)
      {
        throw null;
      }
      // Flow through the labels: break completed jumps to the reset of status to result, meaning
      // success. A plain break or break dispatch leaves the switch with status as set, which is
      // how error statuses and the insert handlers' own results get out. break handled then skips
      // the reset.
      handled:
      {
        completed:
        {
          dispatch:
          switch (operationIndex)
          {
            case 0:
              // Each case reads the payload only when the case number matches and otherwise uses
              // the default instance; the insert handler's returned status is kept as it is.
              status = handler.insertSections(operationCase == 1 ? (InsertItemSectionContentOperation) operation.operation : InsertItemSectionContentOperation.DEFAULT_INSTANCE);
              break;
            case 1:
            {
              RemoveItemOperation removeItem;
              if (operationCase == 2)
              {
                removeItem = (RemoveItemOperation) operation.operation;
              }
              else
              {
                removeItem = RemoveItemOperation.DEFAULT_INSTANCE;
              }
              // removeItemTargetOf maps the target case to a type. Type 1 (index 0) takes the
              // id-list path further down, and type 2 (index 1) removes by tags. Any other nonzero
              // type changes nothing and counts as success.
              int targetCase = removeItem.targetCase;
              int targetType = EnumMappings.removeItemTargetOf(targetCase);
              int targetIndex = targetType - 1;
              if (targetType == 0)
              {
                throw null;
              }
              if (targetIndex != 0)
              {
                if (targetIndex == 1)
                {
                  RemoveByTagsTarget byTags;
                  if (targetCase == 3)
                  {
                    byTags = (RemoveByTagsTarget) removeItem.target;
                  }
                  else
                  {
                    byTags = RemoveByTagsTarget.DEFAULT_INSTANCE;
                  }
                  // An empty tag list matches nothing, so the operation is a successful no-op.
                  if (!byTags.tags.isEmpty())
                  {
                    HashSet tags = new HashSet<>(byTags.tags);
                    // Presence bit 1 marks stopAtId as set and bit 2 marks undoKey; an unset field
                    // becomes null so the checks below can use null tests.
                    int presence = byTags.bitField0;
                    String stopAtId;
                    if ((presence & 1) != 0)
                    {
                      stopAtId = byTags.stopAtId;
                    }
                    else
                    {
                      stopAtId = null;
                    }
                    String undoKey;
                    GeneratedMessageLite placeholder;
                    // With an undo key, the removal is stored under that key as a new operation of
                    // case 2 that wraps this RemoveItemOperation, so the undo case can later
                    // recognise it as a tag removal. Matching items are then swapped for a
                    // placeholder instead of removed, so they can be put back.
                    if ((presence & 2) != 0)
                    {
                      undoKey = byTags.undoKey;
                      // Remember the operation so that it can be undone later
                      Map pendingOperations = handler.pendingOperations;
                      GeneratedMessageLite.Builder undoBuilder = AccountCredential.DEFAULT_INSTANCE.newBuilderForType();
                      BuilderAccess.copyOnWrite(undoBuilder);
                      AccountCredential undoOperation = (AccountCredential) BuilderAccess.instance(undoBuilder);
                      undoOperation.operation = removeItem;
                      undoOperation.b = 2;
                      pendingOperations.put(undoKey, (AccountCredential) undoBuilder.build());
                      // The placeholder is a RendererItem with a default DetailContainer and
                      // presence bit 0x200 set; it is built once here and copied for each matched
                      // item.
                      GeneratedMessageLite.Builder placeholderBuilder = RendererItem.DEFAULT_INSTANCE.newBuilderForType();
                      DetailContainer container = DetailContainer.DEFAULT_INSTANCE;
                      BuilderAccess.copyOnWrite(placeholderBuilder);
                      RendererItem placeholderItem = (RendererItem) BuilderAccess.instance(placeholderBuilder);
                      placeholderItem.detailContainer = container;
                      placeholderItem.presenceBits |= 0x200;
                      placeholder = (RendererItem) placeholderBuilder.build();
                    }
                    else
                    {
                      placeholder = null;
                      undoKey = null;
                    }
                    ImmutableList sections = host.getSections();
                    Map replacedBySection;
                    // replacedBySection maps each section to its own map from original item to
                    // placeholder; it exists only when undo is wanted.
                    if (undoKey != null)
                    {
                      replacedBySection = new HashMap<>();
                    }
                    else
                    {
                      replacedBySection = null;
                    }
                    // Sections and items are walked from last to first. Going backwards keeps the
                    // indices of unvisited items valid after remove(), and lets stopAtId cut the
                    // scan short: once an item with that stable id is met, found becomes true and
                    // both loops end. Example: sections [A, B], B holding [x, y, z], stopAtId y: z
                    // is checked, y stops the scan, and x and all of A are left alone.
                    int sectionIndex = sections.size() - 1;
                    boolean found = false;
                    for (; !found && sectionIndex >= 0; sectionIndex--)
                    {
                      ConfigurableComponent section = (ConfigurableComponent) sections.get(sectionIndex);
                      MutableItemList items = section.getAdapter();
                      // Sections whose adapter is not an EditableItemList are skipped and the scan
                      // moves on to the previous section.
                      if (items instanceof EditableItemList)
                      {
                        EditableItemList editableItems = (EditableItemList) items;
                        Map replacedItems;
                        if (undoKey != null)
                        {
                          replacedItems = new HashMap<>();
                        }
                        else
                        {
                          replacedItems = null;
                        }
                        int itemIndex = editableItems.getItemCount() - 1;
                        while (true)
                        {
                          // Running out of items without meeting stopAtId moves the scan on to the
                          // previous section.
                          if (itemIndex < 0)
                          {
                            found = false;
                            break;
                          }
                          Object item = editableItems.getItem(itemIndex);
                          Optional id = ItemInsertionController.extractStableId(item);
                          // The stop item itself is neither removed nor replaced, even if it
                          // carries a matching tag.
                          if (stopAtId != null && id.isPresent()
                            && ((String) id.get()).equals(stopAtId))
                          {
                            found = true;
                            break;
                          }
                          Collection itemTags;
                          // Only WrappedItem entries carry tags, read from
                          // message.details.style.details with default instances used for missing
                          // messages; any other item gets an empty list and so never matches.
                          if (item instanceof WrappedItem)
                          {
                            DetailedItem detailed = ((WrappedItem) item).message.details;
                            if (detailed == null)
                            {
                              detailed = DetailedItem.DEFAULT_INSTANCE;
                            }
                            CacheStatus style = detailed.style;
                            if (style == null)
                            {
                              style = CacheStatus.defaultInstance;
                            }
                            if (style.details.size() > 0)
                            {
                              CacheStatus currentStyle = detailed.style;
                              if (currentStyle == null)
                              {
                                currentStyle = CacheStatus.defaultInstance;
                              }
                              itemTags = currentStyle.details;
                            }
                            else
                            {
                              itemTags = ImmutableList.of();
                            }
                          }
                          else
                          {
                            itemTags = ImmutableList.of();
                          }
                          // An item is hit when it shares at least one tag with the requested set.
                          if (!Collections.disjoint(itemTags, tags))
                          {
                            // Each hit gets its own copy of the placeholder because undo finds
                            // placeholders by reference (==); with one shared instance every
                            // original would map to the first matching slot. Each original is
                            // remembered against its copy. Without undo the item is simply
                            // removed.
                            if (placeholder != null && undoKey != null)
                            {
                              RendererItem replacement = (RendererItem) placeholder.toBuilder().build();
                              editableItems.replaceItem(itemIndex, replacement);
                              replacedItems.put(item, replacement);
                            }
                            else
                            {
                              editableItems.remove(itemIndex);
                            }
                          }
                          itemIndex--;
                        }
                        // Only sections where something was replaced are recorded.
                        if (replacedBySection != null && !replacedItems.isEmpty())
                        {
                          replacedBySection.put(section, replacedItems);
                        }
                      }
                      else
                      {
                        found = false;
                      }
                    }
                    // The undo data goes into sectionDisposables under the same key as in
                    // pendingOperations. If nothing matched, only the pendingOperations entry
                    // exists.
                    if (undoKey != null && !replacedBySection.isEmpty())
                    {
                      handler.sectionDisposables.put(undoKey, replacedBySection);
                    }
                  }
                }
                break completed;
              }
              // Removal by ids walks sections and items front to back and deletes each stable id
              // at most once. A matched id leaves the set, so a later item with the same id stays,
              // and the work ends as soon as the set is empty.
              List sections = host.getSections();
              Set ids = new HashSet<>((removeItem.targetCase == 1 ? (TargetIds) removeItem.target : TargetIds.DEFAULT_INSTANCE).ids);
              int size = sections.size();
              for (int sectionIndex = 0; sectionIndex < size; sectionIndex++)
              {
                ConfigurableComponent section = (ConfigurableComponent) sections.get(sectionIndex);
                // With sectionPivotEnabled, ids for which PredicateAdapter(selectable, 17) holds
                // are dropped from the set first. If that empties the set, the operation is done;
                // otherwise this section's items are still scanned for the rest.
                if (handler.sectionPivotEnabled && section instanceof SelectableItem)
                {
                  SelectableItem selectable = (SelectableItem) section;
                  if (ids.removeIf(new PredicateAdapter(selectable, 17)) && ids.isEmpty())
                  {
                    break completed;
                  }
                }
                MutableItemList items = section.getAdapter();
                if (items instanceof EditableItemList)
                {
                  EditableItemList editableItems = (EditableItemList) items;
                  for (int itemIndex = 0; itemIndex < editableItems.getItemCount(); itemIndex++)
                  {
                    Optional id = ItemInsertionController.extractStableId(editableItems.getItem(itemIndex));
                    if (id.isPresent() && ids.contains(id.get()))
                    {
                      editableItems.remove(itemIndex);
                      // Stepping back after remove() re-checks the slot the next item shifted
                      // into. Example: ids {b, c} and items [a, b, c]: b at 1 is removed, the
                      // index returns to 1, and c, now at 1, is removed too.
                      itemIndex--;
                      ids.remove(id.get());
                      if (ids.isEmpty())
                      {
                        break completed;
                      }
                    }
                  }
                }
              }
              // Ids still left after every section are reported as not found with code 5 and a
              // comma-separated list. With ignoreMissing set, leftover ids are ignored and the
              // operation succeeds.
              if ((removeItem.targetCase == 1 ? (TargetIds) removeItem.target : TargetIds.DEFAULT_INSTANCE).ignoreMissing)
              {
                break completed;
              }
              GeneratedMessageLite.Builder errorBuilder = TaggedEntries.DEFAULT_INSTANCE.newBuilderForType();
              String missingIds = SharedHelpers.joinWithCommaSpace(ids);
              BuilderAccess.copyOnWrite(errorBuilder);
              ((TaggedEntries) BuilderAccess.instance(errorBuilder)).message = "RemoveItemOperation. Target IDs not found: ".concat(missingIds);
              BuilderAccess.copyOnWrite(errorBuilder);
              ((TaggedEntries) BuilderAccess.instance(errorBuilder)).code = 5;
              status = (TaggedEntries) errorBuilder.build();
              break;
            }
            case 2:
              // The insert handler's returned status is kept as it is.
              status = handler.insertSection(operationCase == 6 ? (InsertSectionOperation) operation.operation : InsertSectionOperation.DEFAULT_INSTANCE);
              break;
            case 3:
            {
              ReplaceSectionOperation replaceSection;
              if (operationCase == 3)
              {
                replaceSection = (ReplaceSectionOperation) operation.operation;
              }
              else
              {
                replaceSection = ReplaceSectionOperation.DEFAULT_INSTANCE;
              }
              // The replace case is mapped inline. Case 1 (by group id) gives index 0 and is
              // answered with code 12, and case 2 (by section id) gives index 1. Case 0 (nothing
              // set) gives index 2 and code 3, and any other case throws.
              int replaceCase = replaceSection.replaceCase;
              int replaceType;
              if (replaceCase == 0)
              {
                replaceType = 3;
              }
              else if (replaceCase == 1)
              {
                replaceType = 1;
              }
              else if (replaceCase == 2)
              {
                replaceType = 2;
              }
              else
              {
                replaceType = 0;
              }
              int replaceIndex = replaceType - 1;
              if (replaceType == 0)
              {
                throw null;
              }
              if (replaceIndex == 0)
              {
                GeneratedMessageLite.Builder errorBuilder = TaggedEntries.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(errorBuilder);
                ((TaggedEntries) BuilderAccess.instance(errorBuilder)).code = 12;
                BuilderAccess.copyOnWrite(errorBuilder);
                ((TaggedEntries) BuilderAccess.instance(errorBuilder)).message = "ReplaceByGroupId is not implemented";
                status = (TaggedEntries) errorBuilder.build();
                break;
              }
              if (replaceIndex == 2)
              {
                GeneratedMessageLite.Builder errorBuilder = TaggedEntries.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(errorBuilder);
                ((TaggedEntries) BuilderAccess.instance(errorBuilder)).code = 3;
                BuilderAccess.copyOnWrite(errorBuilder);
                ((TaggedEntries) BuilderAccess.instance(errorBuilder)).message = "Replace case not set";
                status = (TaggedEntries) errorBuilder.build();
                break;
              }
              if (replaceIndex != 1)
              {
                break completed;
              }
              ReplaceSectionById byId;
              if (replaceCase == 2)
              {
                byId = (ReplaceSectionById) replaceSection.replacement;
              }
              else
              {
                byId = ReplaceSectionById.DEFAULT_INSTANCE;
              }
              String targetSectionId = byId.targetSectionId;
              // An empty target id is rejected before any lookup.
              if (targetSectionId.isEmpty())
              {
                GeneratedMessageLite.Builder errorBuilder = TaggedEntries.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(errorBuilder);
                ((TaggedEntries) BuilderAccess.instance(errorBuilder)).code = 3;
                BuilderAccess.copyOnWrite(errorBuilder);
                ((TaggedEntries) BuilderAccess.instance(errorBuilder)).message = "ReplaceSectionOperation. Target section ID is empty";
                status = (TaggedEntries) errorBuilder.build();
                break;
              }
              // Bit 2 of bitField0 marks content as present; without it the operation fails with
              // code 3 below instead of replacing with empty content.
              if ((byId.bitField0 & 2) != 0)
              {
                // An empty result from findSectionIndex is a code 5 not-found error and leaves the
                // list unchanged.
                OptionalInt sectionIndex = handler.findSectionIndex(targetSectionId, host);
                if (sectionIndex.isEmpty())
                {
                  GeneratedMessageLite.Builder errorBuilder = TaggedEntries.DEFAULT_INSTANCE.newBuilderForType();
                  String missingId = String.valueOf(targetSectionId);
                  BuilderAccess.copyOnWrite(errorBuilder);
                  ((TaggedEntries) BuilderAccess.instance(errorBuilder)).message = "ReplaceSectionOperation. Target section ID not found: "
                    .concat(missingId);
                  BuilderAccess.copyOnWrite(errorBuilder);
                  ((TaggedEntries) BuilderAccess.instance(errorBuilder)).code = 5;
                  status = (TaggedEntries) errorBuilder.build();
                  break;
                }
                int index = sectionIndex.getAsInt();
                SectionContent content = byId.content;
                // A null content field falls back to the default SectionContent.
                if (content == null)
                {
                  content = SectionContent.DEFAULT_INSTANCE;
                }
                host.replaceSection(index, content);
                break completed;
              }
              GeneratedMessageLite.Builder errorBuilder = TaggedEntries.DEFAULT_INSTANCE.newBuilderForType();
              BuilderAccess.copyOnWrite(errorBuilder);
              ((TaggedEntries) BuilderAccess.instance(errorBuilder)).code = 3;
              BuilderAccess.copyOnWrite(errorBuilder);
              ((TaggedEntries) BuilderAccess.instance(errorBuilder)).message = "ReplaceSectionOperation. New content is missing";
              status = (TaggedEntries) errorBuilder.build();
              break;
            }
            case 4:
            {
              RemoveSectionOperation removeSection;
              if (operationCase == 4)
              {
                removeSection = (RemoveSectionOperation) operation.operation;
              }
              else
              {
                removeSection = RemoveSectionOperation.DEFAULT_INSTANCE;
              }
              // Target case 1 is not handled here and counts as success without changes. Any other
              // case reads a TargetIds list from case 2, and an empty list is also a successful
              // no-op.
              if (removeSection.targetCase != 1)
              {
                ImmutableList sections = host.getSections();
                Set ids = new HashSet<>((removeSection.targetCase == 2 ? (TargetIds) removeSection.target : TargetIds.DEFAULT_INSTANCE).ids);
                if (!ids.isEmpty())
                {
                  // Sections are walked from last to first, so removeSection() at sectionIndex
                  // shifts no section that is still to be checked.
                  for (int sectionIndex = sections.size() - 1; sectionIndex >= 0; sectionIndex--)
                  {
                    ConfigurableComponent section = (ConfigurableComponent) sections.get(sectionIndex);
                    if (section instanceof RemovableSection)
                    {
                      RemovableSection removable = (RemovableSection) section;
                      // A RemovableSection's id comes from getSubtitle(). The id check runs, and
                      // with sectionPivotEnabled so does PredicateAdapter(removable, 18), so one
                      // section can consume ids both ways. The section is removed once if either
                      // matched.
                      String sectionId = removable.getSubtitle();
                      boolean removedById = sectionId != null && ids.remove(sectionId);
                      boolean removedByPivot = handler.sectionPivotEnabled && ids.removeIf(new PredicateAdapter(removable, 18));
                      if (removedById || removedByPivot)
                      {
                        host.removeSection(sectionIndex);
                        if (ids.isEmpty())
                        {
                          break completed;
                        }
                      }
                    }
                  }
                  // Leftover ids fail with code 5 listing them unless ignoreMissing is set. The
                  // break keeps that error, while reaching the end of the case counts as success.
                  if (!(removeSection.targetCase == 2 ? (TargetIds) removeSection.target : TargetIds.DEFAULT_INSTANCE).ignoreMissing)
                  {
                    GeneratedMessageLite.Builder errorBuilder = TaggedEntries.DEFAULT_INSTANCE.newBuilderForType();
                    String missingIds = SharedHelpers.joinWithCommaSpace(ids);
                    BuilderAccess.copyOnWrite(errorBuilder);
                    ((TaggedEntries) BuilderAccess.instance(errorBuilder)).message = "RemoveSectionOperation. Target IDs not found: "
                      .concat(missingIds);
                    BuilderAccess.copyOnWrite(errorBuilder);
                    ((TaggedEntries) BuilderAccess.instance(errorBuilder)).code = 5;
                    status = (TaggedEntries) errorBuilder.build();
                    break;
                  }
                }
              }
              break completed;
            }
            case 5:
            {
              // The undo key is the UndoOperation's text. A key with no pendingOperations entry
              // fails with code 3, for example one already undone, since an undo that restored
              // data deletes its entry.
              String undoKey = (operationCase == 5 ? (UndoOperation) operation.operation : UndoOperation.DEFAULT_INSTANCE).text;
              if (!handler.pendingOperations.containsKey(undoKey))
              {
                GeneratedMessageLite.Builder errorBuilder = TaggedEntries.DEFAULT_INSTANCE.newBuilderForType();
                String invalidKey = String.valueOf(undoKey);
                BuilderAccess.copyOnWrite(errorBuilder);
                ((TaggedEntries) BuilderAccess.instance(errorBuilder)).message = "UndoOperation. Invalid undo key: ".concat(invalidKey);
                BuilderAccess.copyOnWrite(errorBuilder);
                ((TaggedEntries) BuilderAccess.instance(errorBuilder)).code = 3;
                status = (TaggedEntries) errorBuilder.build();
                break;
              }
              // The stored operation decides how to undo. Supported are a tag-based
              // RemoveItemOperation or an operation of type 7, the item content replacement;
              // anything else gets code 3 with its type named.
              AccountCredential undone = (AccountCredential) handler.pendingOperations.get(undoKey);
              int undoneCase = undone.b;
              // Undo of a tag based item removal: put the original items back in place of the placeholders
              if (EnumMappings.operationTypeOf(undoneCase) == 2 && EnumMappings.removeItemTargetOf((undoneCase == 2 ? (RemoveItemOperation) undone.operation : RemoveItemOperation.DEFAULT_INSTANCE).targetCase) == 2)
              {
                // Each recorded placeholder is looked up in its section by reference, and the
                // original item is put back at that index. A placeholder no longer in the list is
                // skipped, so its original is not restored.
                Map replacedBySection = (Map) handler.sectionDisposables.get(undoKey);
                if (replacedBySection != null && !replacedBySection.isEmpty())
                {
                  for (Map.Entry sectionEntry : (Set<Map.Entry>) replacedBySection.entrySet())
                  {
                    MutableItemList items = ((ConfigurableComponent) sectionEntry.getKey()).getAdapter();
                    if (items instanceof EditableItemList)
                    {
                      EditableItemList editableItems = (EditableItemList) items;
                      for (Map.Entry itemEntry : (Set<Map.Entry>) ((Map) sectionEntry.getValue())
                        .entrySet())
                      {
                        Object original = itemEntry.getKey();
                        RendererItem replacement = (RendererItem) itemEntry.getValue();
                        for (int itemIndex = 0; itemIndex < editableItems.getItemCount(); itemIndex++)
                        {
                          if (editableItems.getItem(itemIndex) == replacement)
                          {
                            editableItems.replaceItem(itemIndex, original);
                            break;
                          }
                        }
                      }
                    }
                  }
                  // Both maps drop the key only when data was recorded. With no data the undo
                  // still succeeds, but the pendingOperations entry stays, so the same key can be
                  // undone again.
                  handler.sectionDisposables.remove(undoKey);
                  handler.pendingOperations.remove(undoKey);
                }
                break completed;
              }
              // Undo of an item content replacement
              if (EnumMappings.operationTypeOf(undone.b) == 7)
              {
                // Item replacement undo data comes from itemDisposables, keyed the same way as
                // pendingOperations.
                Map replacedBySection = (Map) handler.itemDisposables.get(undoKey);
                if (replacedBySection != null && !replacedBySection.isEmpty())
                {
                  for (Map.Entry sectionEntry : (Set<Map.Entry>) replacedBySection.entrySet())
                  {
                    ConfigurableComponent section = (ConfigurableComponent) sectionEntry.getKey();
                    for (Map.Entry itemEntry : (Set<Map.Entry>) ((Map) sectionEntry.getValue())
                      .entrySet())
                    {
                      Object original = itemEntry.getKey();
                      Object replacement = itemEntry.getValue();
                      // For an enabled SelectableItem section under sectionPivotEnabled, the
                      // replacement is only disposed and nothing is put back in an adapter. For
                      // other sections the replacement is found by reference, swapped for the
                      // original and then disposed.
                      if (handler.sectionPivotEnabled && section instanceof SelectableItem && ((SelectableItem) section).isEnabled())
                      {
                        ItemInsertionController.disposeIfDisposable(replacement);
                        continue;
                      }
                      MutableItemList items = section.getAdapter();
                      if (items instanceof EditableItemList)
                      {
                        EditableItemList editableItems = (EditableItemList) items;
                        for (int itemIndex = 0; itemIndex < editableItems.getItemCount(); itemIndex++)
                        {
                          if (editableItems.getItem(itemIndex) == replacement)
                          {
                            editableItems.replaceItem(itemIndex, original);
                            ItemInsertionController.disposeIfDisposable(replacement);
                            break;
                          }
                        }
                      }
                    }
                  }
                  // As with tag removal, the key stays in both maps when no replacement data was
                  // recorded.
                  handler.itemDisposables.remove(undoKey);
                  handler.pendingOperations.remove(undoKey);
                }
                break completed;
              }
              GeneratedMessageLite.Builder errorBuilder = TaggedEntries.DEFAULT_INSTANCE.newBuilderForType();
              String opName;
              // The type number becomes a readable name for the error message; numbers outside 1
              // to 8 give the text null.
              switch (EnumMappings.operationTypeOf(undone.b))
              {
                case 1:
                  opName = "INSERT_ITEM_SECTION_CONTENT";
                  break;
                case 2:
                  opName = "REMOVE_ITEM";
                  break;
                case 3:
                  opName = "INSERT_SECTION";
                  break;
                case 4:
                  opName = "REPLACE_SECTION";
                  break;
                case 5:
                  opName = "REMOVE_SECTION";
                  break;
                case 6:
                  opName = "UNDO";
                  break;
                case 7:
                  opName = "REPLACE_ITEM_SECTION_CONTENT";
                  break;
                case 8:
                  opName = "OPERATION_NOT_SET";
                  break;
                default:
                  opName = "null";
                  break;
              }
              BuilderAccess.copyOnWrite(errorBuilder);
              ((TaggedEntries) BuilderAccess.instance(errorBuilder)).message = "UndoOperation. Unsupported undo operation: ".concat(opName);
              BuilderAccess.copyOnWrite(errorBuilder);
              ((TaggedEntries) BuilderAccess.instance(errorBuilder)).code = 3;
              status = (TaggedEntries) errorBuilder.build();
              break;
            }
            case 6:
            {
              ReplaceItemSectionContentOperation replaceItem;
              if (operationCase == 7)
              {
                replaceItem = (ReplaceItemSectionContentOperation) operation.operation;
              }
              else
              {
                replaceItem = ReplaceItemSectionContentOperation.DEFAULT_INSTANCE;
              }
              // bitField0 bits used here: 1 marks targetId set, 2 content set, 4 sectionTargetId
              // set and 8 undoKey set. A missing or empty targetId fails with code 3 before
              // content is checked.
              if ((replaceItem.bitField0 & 1) != 0 && !replaceItem.targetId.isEmpty())
              {
                if ((replaceItem.bitField0 & 2) != 0)
                {
                  String targetId = replaceItem.targetId;
                  RendererItem content = replaceItem.content;
                  if (content == null)
                  {
                    content = RendererItem.DEFAULT_INSTANCE;
                  }
                  int presence = replaceItem.bitField0;
                  String undoKey;
                  if ((presence & 8) != 0)
                  {
                    undoKey = replaceItem.undoKey;
                  }
                  else
                  {
                    undoKey = null;
                  }
                  List controllers;
                  // A non-empty sectionTargetId narrows the search to the single controller
                  // findSectionController returns, and fails with code 5 if there is none.
                  // Otherwise every host section that is a ComponentView is searched, in list
                  // order.
                  if ((presence & 4) != 0 && !replaceItem.sectionTargetId.isEmpty())
                  {
                    String sectionTargetId = replaceItem.sectionTargetId;
                    Optional controllerResult = handler.findSectionController(sectionTargetId);
                    if (controllerResult.isEmpty())
                    {
                      GeneratedMessageLite.Builder errorBuilder = TaggedEntries.DEFAULT_INSTANCE.newBuilderForType();
                      BuilderAccess.copyOnWrite(errorBuilder);
                      ((TaggedEntries) BuilderAccess.instance(errorBuilder)).code = 5;
                      String missingId = String.valueOf(sectionTargetId);
                      BuilderAccess.copyOnWrite(errorBuilder);
                      ((TaggedEntries) BuilderAccess.instance(errorBuilder)).message = "ReplaceItemSectionContentOperation. Controller not found for sectionTargetId: "
                        .concat(missingId);
                      status = (TaggedEntries) errorBuilder.build();
                      break;
                    }
                    controllers = ImmutableList.of((ComponentView) controllerResult.get());
                  }
                  else
                  {
                    ImmutableList.Builder controllersBuilder = ImmutableList.builderWithExpectedSize(4);
                    List sections = host.getSections();
                    int size = sections.size();
                    for (int sectionIndex = 0; sectionIndex < size; sectionIndex++)
                    {
                      ConfigurableComponent section = (ConfigurableComponent) sections.get(sectionIndex);
                      if (section instanceof ComponentView)
                      {
                        controllersBuilder.add((ComponentView) section);
                      }
                    }
                    controllers = controllersBuilder.build();
                  }
                  int nextIndex;
                  // Controllers are tried in order, and the first one that yields a replacement
                  // ends the operation, so at most one item is replaced per operation. nextIndex
                  // is set inside the item loop and feeds this loop's update step.
                  for (int controllerIndex = 0; controllerIndex < ((ImmutableList) controllers).size(); controllerIndex = nextIndex)
                  {
                    ComponentView controller = (ComponentView) controllers.get(controllerIndex);
                    // Under sectionPivotEnabled, a SelectableItem controller with a non-negative
                    // size() is handled without a targetId match: size() gives the position and
                    // getValue() the item being replaced. A negative size() falls through to the
                    // normal item scan.
                    if (handler.sectionPivotEnabled && controller instanceof SelectableItem)
                    {
                      SelectableItem selectable = (SelectableItem) controller;
                      int contentIndex = selectable.size();
                      if (contentIndex >= 0)
                      {
                        Object previous = selectable.getValue();
                        // An undo key needs the previous item to restore later, so a null previous
                        // fails with code 13; the else branch leaves undoKey null as it already
                        // was.
                        if (undoKey != null)
                        {
                          if (previous == null)
                          {
                            GeneratedMessageLite.Builder errorBuilder = TaggedEntries.DEFAULT_INSTANCE.newBuilderForType();
                            BuilderAccess.copyOnWrite(errorBuilder);
                            ((TaggedEntries) BuilderAccess.instance(errorBuilder)).code = 13;
                            BuilderAccess.copyOnWrite(errorBuilder);
                            ((TaggedEntries) BuilderAccess.instance(errorBuilder)).message = "ReplaceItemSectionContentOperation. Cannot record undo: getContentAt returned null.";
                            status = (TaggedEntries) errorBuilder.build();
                            break dispatch;
                          }
                        }
                        else
                        {
                          undoKey = null;
                        }
                        // createItem returning null means the content could not be turned into an
                        // item, which fails with code 13.
                        Object replacement = controller.createItem(contentIndex, content);
                        if (replacement == null)
                        {
                          GeneratedMessageLite.Builder errorBuilder = TaggedEntries.DEFAULT_INSTANCE.newBuilderForType();
                          BuilderAccess.copyOnWrite(errorBuilder);
                          ((TaggedEntries) BuilderAccess.instance(errorBuilder)).code = 13;
                          BuilderAccess.copyOnWrite(errorBuilder);
                          ((TaggedEntries) BuilderAccess.instance(errorBuilder)).message = "ReplaceItemSectionContentOperation. Failed to transform replacement content.";
                          status = (TaggedEntries) errorBuilder.build();
                          break dispatch;
                        }
                        // With an undo key, saveItemState receives the key, controller, old item,
                        // replacement and operation. Without one the old item is disposed at once,
                        // since nothing keeps it for an undo.
                        if (undoKey != null)
                        {
                          handler.saveItemState(undoKey, controller, previous, replacement, replaceItem);
                          break completed;
                        }
                        ItemInsertionController.disposeIfDisposable(previous);
                        break completed;
                      }
                    }
                    // Items are scanned front to back, and the first item whose stable id equals
                    // targetId is replaced; items without a stable id never match.
                    MutableItemList items = controller.getAdapter();
                    int itemIndex = 0;
                    while (true)
                    {
                      int itemCount = items.getItemCount();
                      nextIndex = controllerIndex + 1;
                      if (itemIndex >= itemCount)
                      {
                        break;
                      }
                      Object item = items.getItem(itemIndex);
                      Optional id = ItemInsertionController.extractStableId(item);
                      if (id.isPresent() && ((String) id.get()).equals(targetId))
                      {
                        Object replacement = controller.createItem(itemIndex, content);
                        if (replacement == null)
                        {
                          GeneratedMessageLite.Builder errorBuilder = TaggedEntries.DEFAULT_INSTANCE.newBuilderForType();
                          BuilderAccess.copyOnWrite(errorBuilder);
                          ((TaggedEntries) BuilderAccess.instance(errorBuilder)).code = 13;
                          BuilderAccess.copyOnWrite(errorBuilder);
                          ((TaggedEntries) BuilderAccess.instance(errorBuilder)).message = "ReplaceItemSectionContentOperation. Failed to transform replacement content.";
                          status = (TaggedEntries) errorBuilder.build();
                          break dispatch;
                        }
                        if (undoKey != null)
                        {
                          handler.saveItemState(undoKey, controller, item, replacement, replaceItem);
                          break completed;
                        }
                        ItemInsertionController.disposeIfDisposable(item);
                        break completed;
                      }
                      itemIndex++;
                    }
                  }
                  // Reached when no controller held the target id, including an empty controller
                  // list: code 5.
                  GeneratedMessageLite.Builder errorBuilder = TaggedEntries.DEFAULT_INSTANCE.newBuilderForType();
                  BuilderAccess.copyOnWrite(errorBuilder);
                  ((TaggedEntries) BuilderAccess.instance(errorBuilder)).code = 5;
                  String missingId = String.valueOf(targetId);
                  BuilderAccess.copyOnWrite(errorBuilder);
                  ((TaggedEntries) BuilderAccess.instance(errorBuilder)).message = "ReplaceItemSectionContentOperation. Item not found for targetId: "
                    .concat(missingId);
                  status = (TaggedEntries) errorBuilder.build();
                  break;
                }
                // Content bit unset: code 3.
                GeneratedMessageLite.Builder errorBuilder = TaggedEntries.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(errorBuilder);
                ((TaggedEntries) BuilderAccess.instance(errorBuilder)).code = 3;
                BuilderAccess.copyOnWrite(errorBuilder);
                ((TaggedEntries) BuilderAccess.instance(errorBuilder)).message = "ReplaceItemSectionContentOperation. Replacement content is missing.";
                status = (TaggedEntries) errorBuilder.build();
                break;
              }
              // targetId unset or empty: code 3.
              GeneratedMessageLite.Builder errorBuilder = TaggedEntries.DEFAULT_INSTANCE.newBuilderForType();
              BuilderAccess.copyOnWrite(errorBuilder);
              ((TaggedEntries) BuilderAccess.instance(errorBuilder)).code = 3;
              BuilderAccess.copyOnWrite(errorBuilder);
              ((TaggedEntries) BuilderAccess.instance(errorBuilder)).message = "ReplaceItemSectionContentOperation. Target ID is empty.";
              status = (TaggedEntries) errorBuilder.build();
              break;
            }
            default:
              // An index with no case leaves status as it was and moves on to the next operation.
              break;
          }
          break handled;
        }
        status = result;
      }
      // The first nonzero status stops the batch. Operations already applied stay applied, and
      // later ones are not run.
      if (status.code != 0)
        break;
    }
    MutationCallback callback = this.callback;
    // endUpdates comes before any callback, so the host's update block is closed whatever the
    // outcome.
    host.endUpdates();
    // The scroll action runs only when every operation succeeded.
    if (status.code == 0)
    {
      ScrollAction scroll = batch.scroll;
      if (scroll == null)
      {
        scroll = ScrollAction.DEFAULT_INSTANCE;
      }
      boolean smoothScroll;
      // Bit 1 marks options as present; without options the scroll is smooth by default.
      if ((scroll.bitField0 & 1) != 0)
      {
        ScrollOptions options = scroll.options;
        smoothScroll = (options == null ? ScrollOptions.DEFAULT_INSTANCE : options).smoothScroll;
      }
      else
      {
        smoothScroll = true;
      }
      // Scroll case 0 (no scroll) maps to index 3 and does nothing. Case 1 scrolls to an item,
      // case 2 to a position and case 4 back to the remembered item; any other case throws.
      int scrollCase = scroll.scrollCase;
      int scrollType;
      if (scrollCase == 0)
      {
        scrollType = 4;
      }
      else if (scrollCase == 1)
      {
        scrollType = 1;
      }
      else if (scrollCase == 2)
      {
        scrollType = 2;
      }
      else if (scrollCase == 4)
      {
        scrollType = 3;
      }
      else
      {
        scrollType = 0;
      }
      int scrollIndex = scrollType - 1;
      if (scrollType == 0)
      {
        throw null;
      }
      if (scrollIndex == 0)
      {
        ScrollToItem scrollToItem;
        if (scrollCase == 1)
        {
          scrollToItem = (ScrollToItem) scroll.target;
        }
        else
        {
          scrollToItem = ScrollToItem.DEFAULT_INSTANCE;
        }
        Variant itemTarget = scrollToItem.target;
        if (itemTarget == null)
        {
          itemTarget = Variant.DEFAULT_INSTANCE;
        }
        // Variant case 1 holds the target id as a string; any other case is reported as an empty
        // id with code 3.
        int itemTargetCase = itemTarget.b;
        if (itemTargetCase == 1)
        {
          String targetId;
          if (itemTargetCase == 1)
          {
            targetId = (String) itemTarget.target;
          }
          else
          {
            targetId = "";
          }
          // The flag read with 306 and 45874691L switches to smoothScrollTo, which also takes the
          // transient marker. A scroll is transient only when that flag is on and scrollBehaviorOf
          // returns 3.
          boolean offsetScrollEnabled = handler.logFlags.getBooleanFlagSafe(306, 45874691L, false);
          int behavior;
          boolean transientScroll;
          if (offsetScrollEnabled && (behavior = SharedHelpers.scrollBehaviorOf(scrollToItem.behavior)) != 0 && behavior == 3)
          {
            transientScroll = true;
          }
          else
          {
            transientScroll = false;
          }
          // A non-transient scroll records its target id on the scroll listener, so a later
          // restore scroll can return to it; a transient one clears the recorded id.
          handler.scrollListener.targetId = true != transientScroll ? targetId : null;
          // A negative position means the id is not in the list: result becomes a code 5 error and
          // no scroll happens.
          int position = handler.findItemPosition(targetId);
          if (position >= 0)
          {
            if (smoothScroll)
            {
              if (offsetScrollEnabled)
              {
                host.smoothScrollTo(position, transientScroll);
              }
              else
              {
                host.smoothScrollToPosition(position);
              }
            }
            else
            {
              host.scrollToPosition(position);
            }
          }
          else
          {
            GeneratedMessageLite.Builder errorBuilder = TaggedEntries.DEFAULT_INSTANCE.newBuilderForType();
            String missingId = String.valueOf(targetId);
            BuilderAccess.copyOnWrite(errorBuilder);
            ((TaggedEntries) BuilderAccess.instance(errorBuilder)).message = "SectionListScrollToItem. Could not find item with target id: "
              .concat(missingId);
            BuilderAccess.copyOnWrite(errorBuilder);
            ((TaggedEntries) BuilderAccess.instance(errorBuilder)).code = 5;
            result = (TaggedEntries) errorBuilder.build();
          }
        }
        else
        {
          GeneratedMessageLite.Builder errorBuilder = TaggedEntries.DEFAULT_INSTANCE.newBuilderForType();
          BuilderAccess.copyOnWrite(errorBuilder);
          ((TaggedEntries) BuilderAccess.instance(errorBuilder)).message = "SectionListScrollToItem. TargetId is empty.";
          BuilderAccess.copyOnWrite(errorBuilder);
          ((TaggedEntries) BuilderAccess.instance(errorBuilder)).code = 3;
          result = (TaggedEntries) errorBuilder.build();
        }
      }
      else if (scrollIndex == 1)
      {
        ScrollTarget target;
        if (scrollCase == 2)
        {
          target = (ScrollTarget) scroll.target;
        }
        else
        {
          target = ScrollTarget.DEFAULT_INSTANCE;
        }
        // Scrolling to a position forgets any remembered target id, so a following restore does
        // nothing.
        handler.scrollListener.targetId = null;
        // A 0 from positionTypeOf is treated as 1, then the value is lowered by one. Values 1 and
        // 2 (now 0 or 1) go to the top, and any larger value goes to the last item. Example: 3
        // becomes 2 and scrolls to the bottom.
        int positionType = SharedHelpers.positionTypeOf(target.positionType);
        if (positionType == 0)
        {
          positionType = 1;
        }
        if (--positionType != 0 && positionType != 1)
        {
          // The bottom scroll is skipped without error only when three things hold: the flag read
          // with 580 and 45887237L is on, the target sets requireAtBottom, and the list was not at
          // the bottom when run() started.
          if (!handler.flags.getBooleanFlagSafe(580, 45887237L, false) || !target.requireAtBottom || atBottom)
          {
            // An empty adapter gives lastPosition -1, which is reported as code 5.
            int lastPosition = host.getItemAdapter().getItemCount() - 1;
            if (lastPosition >= 0)
            {
              if (smoothScroll)
              {
                if (handler.logFlags.getBooleanFlagSafe(306, 45874691L, false))
                {
                  host.smoothScrollTo(lastPosition, true);
                }
                else
                {
                  host.smoothScrollToPosition(lastPosition);
                }
              }
              else
              {
                host.scrollToPosition(lastPosition);
              }
            }
            else
            {
              GeneratedMessageLite.Builder errorBuilder = TaggedEntries.DEFAULT_INSTANCE.newBuilderForType();
              BuilderAccess.copyOnWrite(errorBuilder);
              ((TaggedEntries) BuilderAccess.instance(errorBuilder)).message = "SectionListScrollToPosition. Could not find last item position in section list.";
              BuilderAccess.copyOnWrite(errorBuilder);
              ((TaggedEntries) BuilderAccess.instance(errorBuilder)).code = 5;
              result = (TaggedEntries) errorBuilder.build();
            }
          }
        }
        else if (smoothScroll)
        {
          host.smoothScrollToPosition(0);
        }
        else
        {
          host.scrollToPosition(0);
        }
      }
      else if (scrollIndex == 2)
      {
        // Restore the position of the item that was last scrolled to
        String targetId = handler.scrollListener.targetId;
        // No remembered id, or an id no longer in the list, leaves the list where it is without an
        // error; this scroll is never smooth.
        if (targetId != null)
        {
          int position = handler.findItemPosition(targetId);
          if (position >= 0)
          {
            host.scrollToPosition(position);
          }
        }
      }

      // Scroll errors go to onError with the scroll status; the list edits made above are not
      // reverted.
      if (result.code != 0)
      {
        callback.onError(result);
      }
      else
      {
        callback.onSuccess();
      }
    }
    else
    {
      // An operation error is reported with that operation's status, and no scroll is attempted.
      callback.onError(status);
    }

  }
}
