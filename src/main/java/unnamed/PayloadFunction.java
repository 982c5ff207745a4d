/*
 * Function1 that bundles many small callbacks into one class: caseIndex picks the behaviour, and
 * payload holds the single captured object, whose type depends on the case. The cases cover
 * launching a download job, running a Runnable, closing a font quietly, refreshing an
 * accessibility semantics tree, moving a popup, setting flags, bounded attempt counting,
 * startup-runner queries with their logged fallbacks, string prefixing, error mapping and
 * disposing. Pairing an index with the wrong kind of payload fails with a ClassCastException at
 * the cast.
 */
package unnamed;
import kotlin.ResultKt;
import io.reactivex.disposables.Disposable;
import com.google.common.flogger.GoogleLogger;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import android.graphics.Point;
import android.util.Size;
import android.widget.PopupWindow;

import app.rive.v1.semantics.SemanticTreeModel;

import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PayloadFunction implements Function1 {
  /**
   * Selects the branch in invoke and is fixed at construction.
   */
  private final int caseIndex;
  public final Object payload;

  @Override
  public final Object invoke(Object obj) {
    switch (caseIndex) {
      case 0: {
        String channel = (String) obj;
        Object owner = payload;
        // Launches a SuspendableTask for the channel in the parent's scope and attaches a
        // completion handler that receives the owner, the channel and the same job that is
        // returned.
        AssetDownloader parent = (AssetDownloader) owner;
        SuspendableTask task = new SuspendableTask(parent, channel, null, 9);
        AsyncJob deferred = ObjectUtils.launch(parent.scope, task);
        Object job = deferred;
        deferred.invokeOnCompletion(
            new SwitchLambda(owner, (Object) channel, job, 20, (byte[]) null));
        return job;
      }
      case 1: {
        // The session argument is only null-checked; each call just runs the payload Runnable.
        RiveNativeSession surface = (RiveNativeSession) obj;
        surface.getClass();
        ((Runnable) payload).run();
        return Unit.INSTANCE;
      }
      case 2: {
        FontAsset font = (FontAsset) obj;
        font.getClass();
        Object tag = payload;
        tag.getClass();

        // A close failure is logged with the payload as its tag and then swallowed, so the caller
        // always gets Unit.
        try {
          font.close();
        } catch (Exception exception) {
          ((GoogleLogger.Api)
                  ((GoogleLogger.Api) RiveFontAssetLoader.LOGGER.atWarning())
                      .withCause(exception)
                      .withInjectedLogSite(
                          "com/google/android/libraries/youtube/rendering/rive/pinned/RiveFontAssetLoader",
                          "closeQuietly",
                          357,
                          "RiveFontAssetLoader.kt"))
              .log("Failed to close FontAsset resource for: %s", tag);
        }
        return Unit.INSTANCE;
      }
      case 3: {
        SemanticsTree tree = (SemanticsTree) obj;
        int hostId = RiveAccessibilityHelper.HOST_ID;
        tree.getClass();
        // The payload supplies the current semantic model, or null when there is none.
        Object model = ((Function0) payload).invoke();
        Integer version;
        if (model != null) {
          version = ((SemanticTreeModel) model).getVersion();
        } else {
          version = null;
        }

        boolean changed = true;
        check: {
          // The same model object with the same version returns false without a rebuild, for
          // example when the owner is unchanged, the model version is 4 and focusedId is 4; two
          // nulls also count as unchanged.
          if (model == tree.owner) {
            if (version == null) {
              changed = false;
              break check;
            }
            int currentVersion = tree.focusedId;
            if (version.intValue() == currentVersion) {
              changed = false;
              break check;
            }
          }
          ImageHolder holder;
          if (model != null) {
            holder = new ImageHolder(model, null);
          } else {
            holder = null;
          }
          tree.owner = model;
          // focusedId holds the stored model version here, and -1 marks the absence of a model.
          tree.focusedId =
              holder != null ? ((SemanticTreeModel) holder.value).getVersion() : -1;

          List oldNodes = tree.nodes;
          List newNodes = null;
          if (holder != null) {
            SemanticTreeModel semanticModel = (SemanticTreeModel) holder.value;
            ArrayList nodes = new ArrayList<>(semanticModel.getNodeCount());
            newNodes = nodes;
            // Nodes are gathered by walking from each root id into a list presized to the model's
            // node count.
            Iterator iterator = semanticModel.getRoots().iterator();
            while (iterator.hasNext()) {
              int childId = ((Number) iterator.next()).intValue();
              UiHelpers.collectSemanticNodes(holder, nodes, childId);
            }
          }

          // Without a model, the list becomes the shared empty list.
          tree.nodes = (newNodes == null) ? EmptyListHolder.INSTANCE : newNodes;
          // The id map is rebuilt only when the new list is not equal to the old one; an equal
          // list makes the result false even though owner and version were already updated.
          if (!Intrinsics.areEqual(tree.nodes, oldNodes)) {
            LinkedHashMap map = tree.nodesById;
            map.clear();
            Iterator allNodes = tree.nodes.iterator();
            while (allNodes.hasNext()) {
              Object item = allNodes.next();
              RiveAccessibilityNode node = (RiveAccessibilityNode) item;
              map.put(node.nodeId, item);
            }
          } else {
            changed = false;
          }
        }
        return changed;
      }
      case 4: {
        PlacementResult placement = (PlacementResult) obj;
        placement.getClass();
        Point point = placement.location;
        Size size = placement.size;

        Object target = payload;
        int newX = point.x;
        int newY = point.y;
        int newWidth = size.getWidth();
        int newHeight = size.getHeight();
        ContextualSheetV2 sheet = (ContextualSheetV2) target;

        // Any single differing coordinate or dimension triggers the update, and the popup, if it
        // already exists, is moved and resized in one call.
        if ((newX != sheet.locationX) ||
            (newY != sheet.locationY) ||
            (newWidth != sheet.popupWidth) ||
            (newHeight != sheet.popupHeight)) {

          sheet.locationX = newX;
          sheet.locationY = newY;
          sheet.popupWidth = newWidth;
          sheet.popupHeight = newHeight;

          PopupWindow popup = sheet.popupWindow;
          if (popup != null) {
            popup.update(newX, newY, newWidth, newHeight);
          }
        }
        return Unit.INSTANCE;
      }
      case 5: {
        NavigationInfoBuilder builder = (NavigationInfoBuilder) obj;
        builder.getClass();
        builder.pageId = (String) payload;
        return Unit.INSTANCE;
      }
      case 6: {
        Object[] targets = (Object[]) obj;
        targets.getClass();
        return ((LazyRunner) payload).runWith(targets);
      }
      case 7: {
        Boolean result = (Boolean) obj;
        result.getClass();
        boolean flag = result.booleanValue();
        ((LazyRunner) payload).enabled = flag;
        return Unit.INSTANCE;
      }
      case 8: {
        Boolean ok = (Boolean) obj;
        ok.getClass();
        // A false input returns false without counting. A true input increments first, so with
        // maxAttempts 3 the first three calls return true and the fourth returns false; the 0 <
        // check rejects a counter that has wrapped past Integer.MAX_VALUE.
        if (ok.booleanValue()) {
          AttemptGuard guard = (AttemptGuard) payload;
          int totalAfterIncrement = guard.attempts.incrementAndGet();
          int maxAllowed = guard.maxAttempts;
          return Boolean.valueOf(0 < totalAfterIncrement && totalAfterIncrement <= maxAllowed);
        }
        return Boolean.FALSE;
      }
      case 9: {
        Boolean result = (Boolean) obj;
        result.getClass();
        boolean flag = result.booleanValue();
        ((AttemptGuard) payload).closed = flag;
        return Unit.INSTANCE;
      }
      case 10: {
        Object key = obj;
        key.getClass();
        // Membership relies on the values collection's contains, so it follows that collection's
        // notion of equality.
        boolean found = ((ValueFilter) payload).values.contains(key);
        return Boolean.valueOf(found);
      }
      case 11: {
        Boolean value = (Boolean) obj;
        value.getClass();
        boolean finished = value.booleanValue();
        ((ValueFilter) payload).closed = finished;
        return Unit.INSTANCE;
      }
      case 12: {
        Exception e = (Exception) obj;
        e.getClass();
        StartupRunner runner = (StartupRunner) payload;
        ((GoogleLogger.Api)
                ((GoogleLogger.Api) runner.logger.atLevel())
                    .withCause(e)
                    .withInjectedLogSite(
                        "com/google/apps/tiktok/inject/StartupAfterPackageReplacedWithRetryRunner",
                        "getListenersPreviouslySucceededAtThisVersion$<anonymous>",
                        467,
                        "StartupAfterPackageReplacedWithRetryRunner.kt"))
            .log("Failed to get listeners previously succeeded at this version");
        // The failure is logged and replaced by an empty list, so callers get an empty result
        // instead of an exception.
        return EmptyListHolder.INSTANCE;
      }
      case 13: {
        Exception exception = (Exception) obj;
        exception.getClass();
        StartupRunner runner = (StartupRunner) payload;
        ((GoogleLogger.Api)
                ((GoogleLogger.Api) runner.logger.atLevel())
                    .withCause(exception)
                    .withInjectedLogSite(
                        "com/google/apps/tiktok/inject/StartupAfterPackageReplacedWithRetryRunner",
                        "didAllListenersAlreadySucceedSqliteBacked$<anonymous>",
                        514,
                        "StartupAfterPackageReplacedWithRetryRunner.kt"))
            .log("Failed to get all listeners succeeded at this version");
        // The failure is logged and reported as false.
        return Boolean.FALSE;
      }
      case 14: {
        Void ignored = (Void) obj;

        SqlBuilder builder = new SqlBuilder();
        // The runner's versionCode is bound to the single placeholder.
        builder.setSql("SELECT * FROM ListenerSuccessfulRuns WHERE version_code = ?");
        Object owner = payload;
        StartupRunner runner = (StartupRunner) owner;
        builder.bindLong((long) runner.versionCode);

        SqlBuilder query = builder.build();
        ResultKey futureKey = runner.database().query(query);

        FutureWrapper result = new FutureWrapper(futureKey);
        IdMapper mapper = new IdMapper(12);

        // Rows are mapped on the runner's executor.
        FluentFuture closed =
            result.transform(new CursorMapper(mapper, 5), runner.executor).close();

        PayloadFunction errorHandler = new PayloadFunction(owner, 12);
        ResultConsumer consumer = new ResultConsumer(errorHandler, 16);

        // Any Exception is routed, on the direct executor, to a ResultConsumer that wraps a
        // case-12 PayloadFunction, which is the logging empty-list fallback.
        return closed.catching(Exception.class, consumer, MoreExecutors.directExecutor());
      }
      case 15: {
        Exception ex = (Exception) obj;
        ex.getClass();
        StartupRunner runner = (StartupRunner) payload;
        ((GoogleLogger.Api)
                ((GoogleLogger.Api) runner.logger.atLevel())
                    .withCause(ex)
                    .withInjectedLogSite(
                        "com/google/apps/tiktok/inject/StartupAfterPackageReplacedWithRetryRunner",
                        "tryPurgeOldVersions$<anonymous>",
                        426,
                        "StartupAfterPackageReplacedWithRetryRunner.kt"))
            .log("Failed to purge old versions");
        // A purge failure is logged and replaced by a null-valued future, so it does not
        // propagate.
        return ImmediateFutures.NULL;
      }
      case 16:
        // A collection that contains itself prints as (this Collection) instead of recursing into
        // itself.
        return (obj == payload) ? "(this Collection)" : String.valueOf(obj);
      case 17: {
        String s = (String) obj;
        s.getClass();

        boolean blank = Optional2.isBlank(s);
        Object prefix = payload;
        // With the four-space prefix from the index-only constructor, a non-blank ab gives four
        // spaces followed by ab, a blank string shorter than 4 is replaced by the prefix, and a
        // longer blank string is returned unchanged.
        if (blank) {
          if (s.length() < 4) {
            return prefix;
          }
          return s;
        }
        return ((String) prefix).concat(s);
      }
      case 18: {
        String part = (String) obj;
        part.getClass();
        String prefix = (String) payload;
        return prefix.concat(part);
      }
      case 19: {
        Throwable th = (Throwable) obj;
        int errorId = ErrorFlags.value;
        Object mapper = payload;
        Object mapped;
        try {
          // The mapped error is kept only when its message equals the original's message or the
          // original's toString; otherwise, or when the mapper throws, the result is null. For
          // example, an original message x with a mapped message x is kept.
          Throwable mappedError = (Throwable) ((Function1) mapper).invoke(th);
          mapped = mappedError;
          if (!Intrinsics.areEqual(th.getMessage(), mappedError.getMessage())
              && !Intrinsics.areEqual(mappedError.getMessage(), th.toString())) {
            mapped = null;
          }
        } catch (Throwable mapException) {
          // A thrown mapper error becomes a ResultFailure, which the return statement turns into
          // null.
          mapped = ResultKt.createFailure(mapException);
        }
        return (Throwable) (mapped instanceof ResultFailure ? null : mapped);
      }
      default: {
        // The incoming throwable is ignored, and only the payload Disposable is disposed.
        Throwable caught = (Throwable) obj;
        ((Disposable) payload).dispose();
        return Unit.INSTANCE;
      }
    }
  }

  /**
   * The array argument is not stored.
   */
  public PayloadFunction(int caseIndex, byte[] values) {
    this.caseIndex = caseIndex;
    this.payload = "";
  }

  public PayloadFunction(Object builder, int caseIndex) {
    this.caseIndex = caseIndex;
    this.payload = builder;
  }

  /**
   * Four spaces as payload, which suits cases 17 and 18 because they treat payload as a string
   * prefix.
   */
  public PayloadFunction(int caseIndex) {
    this.caseIndex = caseIndex;
    this.payload = "    ";
  }
}
