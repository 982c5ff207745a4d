/*
 * Builds the list of share targets shown in an app picker from a config proto and the activities
 * passed in, then keeps that list in step with a selection state. The constructor groups
 * activities by an id looked up from their package name. It turns matching envelopes and, when
 * enabled, the leftover activities into resolved content in pending, and records each content's
 * ResolveInfo in activityInfos. rebuildItems then cuts pending into rows for the observed items
 * list, and selection and configuration changes rerun it; onRelease must be called to drop the
 * selection listener the constructor adds.
 */
package unnamed;

import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class AppListPresenter extends DefaultPresenter implements Presenter,
    CollaborationCallback, Acceptor {
  /**
   * When true, a non-empty selection empties the list and each selection change rebuilds it; when
   * false, selection changes only notify observers.
   */
  private final boolean dedupe;
  public final CommandRouter2 settings;
  private final int maxItemsPerRow;
  public final PackageManager packageManager;
  /**
   * Maps each resolved content added by the constructor to the ResolveInfo it came from.
   */
  public final Map activityInfos;
  public final Map pendingInfos;
  private final Context context;
  /**
   * Contents in display order; filled only in the constructor and reread on every rebuild.
   */
  private final List pending;
  private final int spanCount;
  public final EventDispatcher navigator;
  private final ImageLoader eventBus;
  public final LayersInteractionLogger logger;
  private final ObservedList items;
  public final Executor scheduler;
  /**
   * Stays true until the selection state reports a non-empty seen set; it starts true so the first
   * build fills the list.
   */
  public boolean selectionEmpty;
  public final ProgressView view;
  private final SelectionState selectionState;
  public final Executor executor;
  public String title;

  public AppListPresenter(AppListConfigProto appListConfigProto, Context context,
      CommandRouter2 settings, ItemListHolder2 itemListHolder2, List activities,
      ProgressView view, EventDispatcher navigator, ImageLoader eventBus,
      SelectionState selectionState, LayersInteractionLogger loggingDelegate, boolean dedupe,
      Executor executor, Executor taskExecutor) {
    this.context = context;
    this.settings = settings;
    this.view = view;
    this.navigator = navigator;
    this.eventBus = eventBus;
    this.selectionState = selectionState;
    this.logger = loggingDelegate;
    this.dedupe = dedupe;
    // Number of leading rows built as full rows: 1 on a wide view, 4 otherwise. It is fixed at
    // construction, so a later configuration change does not recompute it.
    spanCount = true != view.isWide() ? 4 : 1;
    this.executor = executor;
    // Fails with NullPointerException on a null executor before it is stored.
    taskExecutor.getClass();
    scheduler = taskExecutor;
    activityInfos = new HashMap();
    pendingInfos = new HashMap();
    items = new ObservedList();
    // Row width handed to PartitionedList, read from an integer resource.
    maxItemsPerRow = context.getResources().getInteger(2131493078);
    packageManager = context.getPackageManager();
    // Package id to a set of ResolveInfo; the envelope pass below removes entries from these sets,
    // so whatever remains feeds the default pass.
    Map map = new HashMap();
    Iterator iterator = activities.iterator();
    while (iterator.hasNext()) {
      ResolveInfo resolveInfo = (ResolveInfo) iterator.next();
      ApplicationInfo applicationInfo = resolveInfo.activityInfo.applicationInfo;
      AndroidUtils.addToSetMap(map, UiHelpers2.findIdByName(applicationInfo.packageName,
          itemListHolder2), resolveInfo);
    }
    pending = new ArrayList();
    selectionEmpty = true;
    
    iterator = appListConfigProto.envelopes.iterator();
    do {
      if (!iterator.hasNext()) {
        break;
      }
      
      ShareEnvelope dedupePersistentProto = (ShareEnvelope) iterator.next();
      
      // Only envelopes with bit 2 of envelopeType set are used, and the content's count is the key
      // into the activity map.
      if ((dedupePersistentProto.envelopeType & 2) != 0) {
        ShareContent shareContent = dedupePersistentProto.content;
        if (shareContent == null) {
          shareContent = ShareContent.defaultInstance;
        }
        Set resolveInfos = (Set) map.get(shareContent.count);
        // There is no activity for this key, so the unresolved content is still listed.
        if (resolveInfos == null || resolveInfos.isEmpty()) {
          pending.add(shareContent);
        } else {
          Iterator resolveIterator = resolveInfos.iterator();

          while (resolveIterator.hasNext()) {
            ResolveInfo resolveInfo = (ResolveInfo) resolveIterator.next();
            ShareContent resolvedActivity = AppHelpers.withResolvedActivity(shareContent,
                resolveInfo);
            ActivityInfo applicationInfo = resolveInfo.activityInfo;
            // Only exported activities are listed, but each one is removed from its set either
            // way, so the default pass below cannot add it again. Example: a set {a, b} with only
            // a exported lists a's content and leaves an empty set.
            if (applicationInfo != null && applicationInfo.exported) {
              activityInfos.put(resolvedActivity, resolveInfo);
              pending.add(resolvedActivity);
            }

            // A later envelope with the same key then finds the set empty and lists its raw
            // content instead.
            resolveIterator.remove();
          }
        }
      }
    } while (true);

    // Keys equal to an excluded size's height are dropped, which only keeps their leftover
    // activities out of the default pass.
    Iterator bookmarkIterator = appListConfigProto.excludedSizes.iterator();
    do {
      if (!bookmarkIterator.hasNext()) {
        break;
      }
      
      ShareSize shareSize = (ShareSize) bookmarkIterator.next();
      if (shareSize != null) {
        map.remove(Integer.valueOf(shareSize.height));
      }
    } while (true);

    // With bit 2 of the config's bitField0_ set, every activity still in the map is listed. It is
    // paired with the defaults' content when the defaults have bit 1 set, and otherwise with null.
    if ((appListConfigProto.bitField0_ & 2) != 0) {
      Iterator iterator2 = map.values().iterator();

      while (iterator2.hasNext()) {
        Set values2 = (Set) iterator2.next();

        Iterator iterator3 = values2.iterator();

        while (iterator3.hasNext()) {
          ResolveInfo resolveInfo = (ResolveInfo) iterator3.next();
          ShareDefaults defaults = appListConfigProto.defaults;

          if (defaults == null) {
            defaults = ShareDefaults.defaultInstance;
          }

          ShareContent shareContent = null;
          if ((defaults.bitField0_ & 1) != 0) {
            ShareDefaults defaults2 = appListConfigProto.defaults;
            if (defaults2 == null) {
              defaults2 = ShareDefaults.defaultInstance;
            }
            shareContent = defaults2.content;
            if (shareContent == null) {
              shareContent = ShareContent.defaultInstance;
            }
          }

          ShareContent resolvedActivity = AppHelpers.withResolvedActivity(shareContent,
              resolveInfo);
          activityInfos.put(resolvedActivity, resolveInfo);
          pending.add(resolvedActivity);
        }
      }
    }

    // Builds the initial rows while selectionEmpty is still true; the listener is added only
    // afterwards.
    rebuildItems();
    selectionState.addListener(this);
  }

  /**
   * Derives a session key from the content's entity-ref extension, where each missing message
   * along the path falls back to its default instance. When both the label and the caption are
   * non-empty, it returns a SessionState whose SessionInfo value is "label/caption"; otherwise it
   * returns null. Example: label "x" and caption "y" give "x/y".
   */
  public static SessionState createComponentKey(ShareContent shareContent) {
    Object localInfo = shareContent.header;
    if (localInfo == null) {
      localInfo = CommandProto.DEFAULT_INSTANCE;
    }
    
    GeneratedExtension entityRefName = ExtensionAccess
        .checkIsLite(EntityRefProto.ENTITY_REF_EXTENSION);
    ExtensionAccess.verifyExtensionContainingType((ExtendableMessage) localInfo, entityRefName);

    Object rawValue = ExtensionAccess
        .getField((ExtendableMessage) localInfo, entityRefName);

    StatusProto statusProto = ((EntityRefProto) (rawValue == null ? entityRefName.getDefaultValue()
        : ExtensionAccess.fromFieldSetType(entityRefName, rawValue))).info;
    
    if (statusProto == null) {
      statusProto = StatusProto.DEFAULT_INSTANCE;
    }

    ShareSize size = statusProto.detail;
    if (size == null) {
      size = ShareSize.defaultInstance;
    }

    SessionState sessionState = null;

    if (!size.label.isEmpty() && !size.caption.isEmpty()) {

      GeneratedMessageLite.Builder newInfo = SessionState.DEFAULT_INSTANCE.newBuilderForType();

      GeneratedMessageLite.Builder builder = SessionInfo.DEFAULT_INSTANCE.newBuilderForType();

      String key = String.format("%s/%s", size.label, size.caption);

      // copyOnWrite must come before writing fields on the builder's instance, and bit 1 marks
      // value as set; the getClass call rejects a null key.
      BuilderAccess.copyOnWrite(builder);
      key.getClass();

      SessionInfo builderInstance = (SessionInfo) BuilderAccess.instance(builder);
      builderInstance.bitField0_ = builderInstance.bitField0_ | 1;
      builderInstance.value = key;
      BuilderAccess.copyOnWrite(newInfo);
      SessionState instance = (SessionState) BuilderAccess.instance(newInfo);

      SessionInfo sessionInfo = (SessionInfo) builder.build();
      sessionInfo.getClass();
      instance.sessionInfo = sessionInfo;
      // Bit 32 marks sessionInfo as present on the built SessionState.
      instance.bitField0_ = instance.bitField0_ | 32;

      sessionState = (SessionState) newInfo.build();
    }

    return sessionState;
  }

  /**
   * Leaves items empty while dedupe is on and something is selected. Otherwise it logs each
   * pending content's locale, partitions pending into rows of maxItemsPerRow and refills items.
   */
  private void rebuildItems() {
    if (dedupe && !selectionEmpty) {
      items.clear();
    } else {
      List list = pending;

      for (int i = 0; i < list.size(); i++) {

        logger.addElement(new VisualElementWrapper(
            ((ShareContent) list.get(i)).locale, null));
      }

      // This local spanCount is the row width and shadows the field, which is read as
      // this.spanCount below. Example: 10 contents with width 4 give rows of 4, 4 and 2.
      int spanCount = maxItemsPerRow;
      PartitionedList lists = new PartitionedList(list, spanCount);

      ObservedList items = this.items;
      items.clear();
      ProgressView view = this.view;
      // Animation is requested only on a non-wide view and is switched off as soon as any row
      // becomes a ListSlice. With 10 contents, width 4 and this.spanCount 4, all three rows are
      // full and animation stays on.
      boolean animated = !view.isWide();
      int i = 0;

      while (i < lists.size()) {
        List map = lists.get(i);

        // The first rows are shown as full rows, the rest as slices.
        if (i < this.spanCount) {
          items.add(new IndexedListItems(spanCount, map));
        } else {
          items.add(new ListSlice(spanCount, map, 0, 0, 0, 0));
          animated = false;
        }

        i++;
      }

      view.setAnimating(animated);
    }
  }

  @Override
  public ListModel getAdapter() {
    // Returns the same ObservedList instance every time, so callers see later rebuilds through it.
    return items;
  }

  @Override
  public void setData(List data) {
  }

  @Override
  public void registerTypes(ViewTypeRegistry registry) {
    registry.registerType(ShareContent.class, new ViewFactory(context, this, eventBus, 5));

    // One factory instance, given the registry itself, serves both row types.
    ViewHolderFactory2 sliceFactory = new ViewHolderFactory2(context, registry, 11, null);
    registry.registerType(ListSlice.class, sliceFactory);
    registry.registerType(IndexedListItems.class, sliceFactory);
  }

  @Override
  public void onStart() {
    view.setProgressVisible(false);
  }

  @Override
  public void onStop() {
    this.view.setProgressVisible(false);
    // Requires the view to be an AppPickerDialog; any other ProgressView makes this cast throw
    // ClassCastException.
    AppPickerDialog view = (AppPickerDialog) this.view;
    view.dismiss();
    // Posted only after the dialog has been dismissed.
    navigator.post(new DismissEvent());
  }

  @Override
  public void onRelease() {
    // Undoes the listener registration made at the end of the constructor.
    this.selectionState.removeListener(this);
  }

  @Override
  public void onConfigurationChanged(Configuration configuration) {
    // Rebuilds rows with the spanCount fixed at construction; only the contents and the animation
    // flag are recomputed.
    rebuildItems();
  }

  @Override
  public void accept(SelectionState selectionState) {
    // seen is cast to Set, and an empty set lets rebuildItems refill the list.
    this.selectionEmpty = ((Set) selectionState.seen).isEmpty();
    if (this.dedupe) {
      this.rebuildItems();
    } else {
      this.items.notifyDataChanged();
    }
  }
}
