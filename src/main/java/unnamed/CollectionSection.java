/*
 * Builds the child sections of a collection from one of two sources and decides when two such
 * sections match. When the config reports entity parts, buildItems turns each cached entry of each
 * part into a Component through itemFactory and wraps it in its own ComponentSection. Otherwise it
 * lays out the supplied items list, either through ExtensionReader.populateItems with a column
 * count or as one section per item. isSameSection compares items by component equivalence and
 * every other prop with equals, and two nulls count as equal.
 */
package unnamed;
import io.reactivex.disposables.CompositeDisposable;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;
import com.facebook.litho.annotations.Comparable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import com.facebook.litho.Component;

final class CollectionSection extends SectionBase {

  /**
   * Components laid out when config has no entity parts; isSameSection casts every entry to
   * Component, so an entry of any other type throws ClassCastException there.
   */
  @Comparable(type = 6) @Prop(resType = ResType.NONE)
  List items;

  /**
   * Read without a null check at the start of buildItems, so it must be set before building; it
   * supplies the entity parts, the collection type, the grid flag and the layout message that
   * holds grid settings.
   */
  @Comparable(type = 13) @Prop(resType = ResType.NONE)
  RootAccessor config;

  @Comparable(type = 13) @Prop(resType = ResType.NONE)
  CompositeDisposable binding;

  @Comparable(type = 13) @Prop(resType = ResType.NONE)
  CommandListener2 element;

  @Comparable(type = 13) @Prop(resType = ResType.NONE)
  ElementsWrapperFactory layoutConverter;

  @Comparable(type = 13) @Prop(resType = ResType.NONE)
  ElementsFactory itemFactory;

  public CollectionSection() {
    super("CollectionSection");
  }

  @Override
  public final boolean isSameSection(SectionBase section) {
    if (this == section) {
      return true;
    }
    if (section == null || getClass() != section.getClass()) {
      return false;
    }
    CollectionSection other = (CollectionSection) section;
    // Two lists of the same size pass only when every pair at the same position is equivalent, in
    // order; lists of different size, or one null and one not, fail at once.
    if (items != null) {
      if (other.items != null && items.size() == other.items.size()) {
        Iterator mine = items.iterator();
        Iterator theirs = other.items.iterator();
        while (mine.hasNext() && theirs.hasNext()) {
          Component itemA = (Component) mine.next();
          Component itemB = (Component) theirs.next();
          boolean equivalent = SectionsConfig.enabled;
          if (!itemA.isEquivalentTo(itemB)) {
            return false;
          }
        }
      } else {
        return false;
      }
    } else {
      if (other.items != null) {
        return false;
      }
    }
    // The remaining props use equals, with both null treated as a match; the first mismatch
    // returns false.
    if (!(config != null ? config.equals(other.config) : other.config == null)) {
      return false;
    }
    if (!(binding != null ? binding.equals(other.binding) : other.binding == null)) {
      return false;
    }
    if (!(element != null ? element.equals(other.element) : other.element == null)) {
      return false;
    }
    if (!(layoutConverter != null ? layoutConverter.equals(other.layoutConverter) : other.layoutConverter == null)) {
      return false;
    }
    if (itemFactory != null) {
      if (!itemFactory.equals(other.itemFactory)) {
        return false;
      }
    } else {
      if (other.itemFactory != null) {
        return false;
      }
    }
    return true;
  }

  @Override
  protected final ExtensionHolder9 buildItems(SectionContext fieldContext) {
    CommandListener2 element = this.element;
    ElementsFactory itemFactory = this.itemFactory;
    ElementsWrapperFactory layoutConverter = this.layoutConverter;
    CompositeDisposable binding = this.binding;
    RootAccessor config = this.config;
    List items = this.items;
    ExtensionHolder9 accumulator = new ExtensionHolder9((char[]) null, (byte[]) null);

    int entityPartCount = config.getEntityPartCount();
    boolean forceCopy = false;
    // Entity parts take priority: when there is at least one, the items prop is not read at all.
    // For example, two parts with three and zero cached entries give three sections, each built
    // through itemFactory with the same context.
    if (entityPartCount > 0) {
      for (int j = 0; j < config.getEntityPartCount(); j++) {
        ElementMessage2 allEntities = config.getEntityPart(j);
        int l = 0;
        while (true) {
          // ensureItems runs before each read of lazyEntries, both for the size test and for the
          // element fetch, so the cached list is in place whichever read comes first.
          allEntities.ensureItems();
          AtomicReference entityMessageCache = allEntities.lazyEntries;
          if (l >= ((ArrayList) entityMessageCache.get()).size()) {
            break;
          }
          allEntities.ensureItems();
          DetailMessage3 entityMessage =
              (DetailMessage3) ((ArrayList) entityMessageCache.get()).get(l);
          SectionContext itemContext = fieldContext;
          Component element2 =
              itemFactory.createElement(itemContext, element, entityMessage, layoutConverter, binding);
          ComponentSection itemStat = new ComponentSection();
          ComponentSectionBuilder component =
              new ComponentSectionBuilder(itemContext, itemStat);
          component.setComponent(element2);
          accumulator.add(component);
          l++;
          fieldContext = itemContext;
        }
      }
    } else {
      SectionContext itemContext = fieldContext;
      if (items != null) {
        int priorityFromElement = config.getCollectionType();
        boolean convertedOperation = config.isGrid();
        // A collection type of 2 turns on forceCopy, which is passed only to populateItems; the
        // per-item fallback below ignores it.
        if (priorityFromElement == 2) {
          forceCopy = true;
        }
        // The flat layout applies only when config is not a grid and ContextChecks accepts the
        // base context; it goes through populateItems with 1 where the grid path passes a column
        // count.
        boolean shouldUseFlatList =
            !convertedOperation && ContextChecks.isSupported(itemContext.baseContext);
        if (shouldUseFlatList) {
          ExtensionReader.populateItems(itemContext, items, accumulator, 1, forceCopy);
        } else {
          UpbMessageWrapper ext = config.getLayoutMessage();
          // Stays -1 when there is no layout message or the message lacks the GridSettings
          // extension.
          int extensionCount = -1;
          if (ext != null) {
            MessageFactory4 messageDescriptor =
                GridSettings.EXTENSION;
            if (ext.hasExtension(messageDescriptor)) {
              extensionCount =
                  ((GridSettings) ext.getSubMessage(messageDescriptor)).getColumnCount();
            }
          }
          // A column count of zero or less, including the -1 default, wraps each item in its own
          // ComponentSection in list order; a count of 3 hands the whole list to populateItems
          // with 3.
          if (extensionCount <= 0) {
            Iterator itemIterator = items.iterator();
            while (itemIterator.hasNext()) {
              Component component = (Component) itemIterator.next();
              ComponentSection itemStat = new ComponentSection();
              ComponentSectionBuilder component2 =
                  new ComponentSectionBuilder(itemContext, itemStat);
              component2.setComponent(component);
              accumulator.add(component2);
            }
          } else {
            ExtensionReader.populateItems(itemContext, items, accumulator, extensionCount, forceCopy);
          }
        }
      }
    }
    return (ExtensionHolder9) accumulator.built;
  }
}
