/*
 * Static helpers that keep no state of their own: finding node views and paint units in a view
 * tree, mapping an Intent to an integer source code, wrapping request queues in Observables,
 * reading ByteBuffers through protobuf's CodedInputStream, toggling lifecycle options, and opening
 * a proto-backed settings store. classifyIntentSource is the largest of them. It tests the
 * component class name first, then the action, then broad package prefixes, and returns at the
 * first match, so the order of the tests decides the result. concatenateBuffers and
 * sumBufferRemaining both look only at the bytes between each buffer's position and limit.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.text.StringsKt;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.multiplatform.elements.NodeViewInternalInterface;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnit;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnitOwner;
import com.google.protobuf.MessageLite;

import io.reactivex.Observable;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Iterator;
import java.util.regex.Pattern;
import com.google.protobuf.CodedInputStream;

public final class AccessibilityHelper {

  /** Returns the first descendant view of {@code node} matching {@code nodeId}, or null. */
  public static View findNodeViewById(ViewGroup node, int nodeId) {
    // Depth-first, pre-order search: each child is tested before its own children, and the first
    // hit in child order ends the search. The node passed in is never tested itself, only its
    // descendants. A child matches when it implements NodeViewInternalInterface and its W() equals
    // nodeId.
    for (int i = 0; i < node.getChildCount(); i++) {
      View child = node.getChildAt(i);
      if (child instanceof NodeViewInternalInterface
          && ((NodeViewInternalInterface) child).W() == nodeId) {
        return child;
      }
      // A matching child returns before this check, so a matching ViewGroup's subtree is never
      // searched, while a non-matching group is searched fully before its later siblings.
      if (child instanceof ViewGroup) {
        View result = findNodeViewById((ViewGroup) child, nodeId);
        // A null result means this subtree had no match, so the loop moves on to the next sibling
        // instead of returning.
        if (result != null) {
          return result;
        }
      }
    }
    // Reached when no descendant matches, including when node has no children at all.
    return null;
  }

  /** Returns the paint unit associated with {@code paintUnitId} on {@code view}. */
  public static PaintUnit findPaintUnitForView(View view, int paintUnitId) {
    PaintUnit paintUnit = null;
    // Only PaintUnitOwner views are asked through iy. Any other view logs an error and yields null
    // rather than throwing, so callers must handle a null result.
    if (view instanceof PaintUnitOwner) {
      paintUnit = ((PaintUnitOwner) view).iy(paintUnitId);
    } else {
      Log.e(
          "ElementsAccessibilityHostResolver",
          "findPaintUnit: attempting to find paint unit on a view that is not a PaintUnitOwner");
    }
    return paintUnit;
  }

  /**
   * Maps an Intent to an integer source code by testing, in order, the component class name, then
   * the exact action, then action prefixes, then broad package prefixes of either. The first test
   * that passes decides, so moving a test can change the result for intents that match several.
   * All suffix and prefix tests are case-sensitive. For example, class
   * com.x.ControllerWidgetProvider returns 11 because it is tested before the generic
   * WidgetProvider suffix, which gives 12.
   */
  public static final int classifyIntentSource(Intent intent) {
    String action = intent.getAction();
    ComponentName component = intent.getComponent();
    String className = component != null ? component.getClassName() : null;
    // The package name is read only for the final all-null test that separates 1 from 2.
    ComponentName packageComponent = intent.getComponent();
    String packageName = packageComponent != null ? packageComponent.getPackageName() : null;
    // Class-name tests run before any action test, so an intent aimed at a known receiver is
    // classified by its class even if its action would map elsewhere. For instance, a class ending
    // in LocaleChangedBroadcastReceiver gives 16 whatever the action is.
    if (className != null) {
      if (StringsKt.endsWith(className, "ContinueWatchingOnTvNotificationBroadcastReceiver", false)) {
        return 33;
      }
      if (StringsKt.endsWith(className, "NotificationInteractionBroadcastReceiver", false)) {
        return 45;
      }
      if (StringsKt.endsWith(className, "SystemTrayBroadcastReceiver", false)
          || StringsKt.startsWith(className, "com.google.android.libraries.notifications.", false)) {
        return 32;
      }
      if (StringsKt.endsWith(className, "ChimeNotificationReceiver", false)
          || StringsKt.endsWith(className, "Notification", false)) {
        return 8;
      }
      // YtQuickActionsWidgetProvider, YtSearchWidgetProvider and ControllerWidgetProvider all end
      // in WidgetProvider too. They must stay above the generic WidgetProvider test to keep their
      // own codes.
      if (StringsKt.endsWith(className, "YtQuickActionsWidgetProvider", false)) {
        return 39;
      }
      if (StringsKt.endsWith(className, "YtSearchWidgetProvider", false)) {
        return 40;
      }
      if (StringsKt.endsWith(className, "ControllerWidgetProvider", false)) {
        return 11;
      }
      if (StringsKt.endsWith(className, "WidgetProvider", false)) {
        return 12;
      }
      if (StringsKt.endsWith(className, "RescheduleReceiver", false)) {
        return 42;
      }
      if (StringsKt.endsWith(className, "ConstraintProxy", false)) {
        return 43;
      }
      if (StringsKt.endsWith(className, "DiagnosticsReceiver", false)) {
        return 44;
      }
      // Any class under androidx.work.impl. that the three suffix tests above missed gets 21. The
      // later generic androidx. prefix gives 26 only to other androidx classes.
      if (StringsKt.startsWith(className, "androidx.work.impl.", false)) {
        return 21;
      }
      if (StringsKt.endsWith(className, "AccountRemovedBroadcastReceiver", false)) {
        return 36;
      }
      if (StringsKt.endsWith(className, "PhenotypeBroadcastReceiver", false)) {
        return 22;
      }
      if (StringsKt.endsWith(className, "PhenotypeUpdateBackgroundBroadcastReceiver", false)) {
        return 22;
      }
      if (StringsKt.startsWith(className, "com.google.android.libraries.phenotype.", false)) {
        return 22;
      }
      if (StringsKt.endsWith(className, "ProfileInstallReceiver", false)
          || StringsKt.startsWith(className, "androidx.profileinstaller.", false)) {
        return 23;
      }
      if (StringsKt.endsWith(className, "MdxBackgroundScanBootReceiver", false)) {
        return 34;
      }
      if (StringsKt.endsWith(className, "MediaTransferReceiver", false)) {
        return 35;
      }
      if (StringsKt.endsWith(className, "MdxBackgroundPlaybackBroadcastReceiver", false)) {
        return 24;
      }
      if (StringsKt.startsWith(className, "com.google.android.libraries.youtube.mdx.", false)) {
        return 24;
      }
      if (StringsKt.endsWith(className, "MediaButtonIntentReceiver", false)
          || StringsKt.endsWith(className, "MediaButtonReceiver", false)) {
        return 13;
      }
      if (StringsKt.endsWith(className, "Offline", false)) {
        return 25;
      }
      if (StringsKt.startsWith(className, "com.google.android.libraries.youtube.offline.", false)) {
        return 25;
      }
      if (StringsKt.endsWith(className, "UploadsBootReceiver", false)) {
        return 41;
      }
      if (StringsKt.endsWith(className, "ShareLoggingBroadcastReceiver", false)) {
        return 28;
      }
      if (StringsKt.startsWith(className, "com.google.android.libraries.youtube.share.", false)) {
        return 28;
      }
      if (StringsKt.endsWith(className, "CustomTabsReceiver", false)) {
        return 29;
      }
      if (StringsKt.startsWith(className, "com.google.android.libraries.youtube.rendering.customtabs.", false)) {
        return 29;
      }
      if (StringsKt.endsWith(className, "MoblyConfigReceiver", false)) {
        return 30;
      }
      if (StringsKt.startsWith(className, "com.google.android.apps.youtube.app.settings.mobly.", false)) {
        return 30;
      }
      if (StringsKt.endsWith(className, "LifeboatReceiver", false)) {
        return 31;
      }
      if (StringsKt.startsWith(className, "com.google.android.libraries.performance.primes.", false)) {
        return 31;
      }
      if (StringsKt.endsWith(className, "MediaIntentReceiver", false)) {
        return 37;
      }
      if (StringsKt.startsWith(className, "com.google.android.gms.cast.", false)) {
        return 37;
      }
      if (StringsKt.endsWith(className, "AppMeasurementReceiver", false)) {
        return 38;
      }
      if (StringsKt.startsWith(className, "com.google.android.gms.measurement.", false)) {
        return 38;
      }
      if (StringsKt.endsWith(className, "FirebaseInstanceIdReceiver", false)) {
        return 46;
      }
      if (StringsKt.endsWith(className, "PackageReplacedReceiver", false)) {
        return 6;
      }
      if (StringsKt.endsWith(className, "AccountsChangedReceiver", false)) {
        return 14;
      }
      if (StringsKt.endsWith(className, "LocaleChangedBroadcastReceiver", false)) {
        return 16;
      }
      if (StringsKt.endsWith(className, "DeveloperCommandReceiver", false)) {
        return 18;
      }
      if (StringsKt.endsWith(className, "SuspendBroadcastReceiver", false)) {
        return 7;
      }
    }
    // An empty action skips all exact and prefix action tests here, but it is still non-null
    // below. So an intent with an empty action and no component returns 2, not 1.
    if (action != null && action.length() != 0) {
      // The switch on hashCode only narrows the candidates. The equals call in each case confirms
      // the exact string, so a different action with a colliding hash leaves the switch and
      // continues to the prefix tests.
      switch (action.hashCode()) {
        case -2088356897:
          if (action.equals("android.accounts.action.ACCOUNT_REMOVED")) {
            return 36;
          }
          break;
        case -1360592907:
          if (action.equals("androidx.profileinstaller.action.SAVE_PROFILE")) {
            return 23;
          }
          break;
        case -1172645946:
          if (action.equals("android.net.conn.CONNECTIVITY_CHANGE")) {
            return 17;
          }
          break;
        case -905063602:
          if (action.equals("android.intent.action.LOCKED_BOOT_COMPLETED")) {
            return 5;
          }
          break;
        case -853753606:
          if (action.equals("android.accounts.LOGIN_ACCOUNTS_CHANGED")) {
            return 14;
          }
          break;
        case -177095062:
          if (action.equals("com.google.android.gms.auth.GOOGLE_ACCOUNT_CHANGE")) {
            return 15;
          }
          break;
        case -19011148:
          if (action.equals("android.intent.action.LOCALE_CHANGED")) {
            return 16;
          }
          break;
        case 41532704:
          if (action.equals("com.google.firebase.MESSAGING_EVENT")) {
            return 9;
          }
          break;
        case 307229911:
          if (action.equals("androidx.profileinstaller.action.INSTALL_PROFILE")) {
            return 23;
          }
          break;
        case 366519424:
          if (action.equals("app.revanced.android.c2dm.intent.RECEIVE")) {
            return 8;
          }
          break;
        case 773462391:
          if (action.equals("androidx.profileinstaller.action.BENCHMARK_OPERATION")) {
            return 23;
          }
          break;
        case 798292259:
          if (action.equals("android.intent.action.BOOT_COMPLETED")) {
            return 4;
          }
          break;
        case 895964971:
          if (action.equals("com.google.android.youtube.intent.action.INTERNAL_UPLOAD")) {
            return 19;
          }
          break;
        case 1103476052:
          if (action.equals("android.intent.action.MY_PACKAGE_SUSPENDED")) {
            return 7;
          }
          break;
        case 1452082829:
          if (action.equals("android.intent.action.CONFIG_ENDPOINT")) {
            return 30;
          }
          break;
        case 1468407041:
          if (action.equals("com.google.android.youtube.action.developer.COMMAND")) {
            return 18;
          }
          break;
        case 1619576947:
          if (action.equals("android.appwidget.action.APPWIDGET_UPDATE")) {
            return 10;
          }
          break;
        case 1737074039:
          if (action.equals("android.intent.action.MY_PACKAGE_REPLACED")) {
            return 6;
          }
          break;
        case 1997055314:
          if (action.equals("android.intent.action.MEDIA_BUTTON")) {
            return 13;
          }
          break;
        case 2019499159:
          if (action.equals("com.google.android.gms.phenotype.UPDATE")) {
            return 22;
          }
          break;
      }
      // Prefix tests run only when no exact action matched. An action starting with the
      // controller-widget prefix gives 11, the same code as the ControllerWidgetProvider class.
      if (StringsKt.startsWith(action, "com.google.android.youtube.music.pendingintent.controller_widget_", false)) {
        return 11;
      }
      if (StringsKt.startsWith(action, "com.google.android.apps.youtube.app.widget.", false)) {
        return 12;
      }
      if (StringsKt.startsWith(action, "com.google.android.youtube.action.open.", false)) {
        return 20;
      }
    }
    // From here on the tests are broad package prefixes, checked against both the action and the
    // class name. The action is tested first, but for each prefix both give the same code.
    if (action != null) {
      if (StringsKt.startsWith(action, "androidx.", false)) {
        return 26;
      }
    } else {
      action = null;
    }
    // A non-null class reaches this test only when no specific class test above matched it.
    if (className != null && StringsKt.startsWith(className, "androidx.", false)) {
      return 26;
    }
    if ((action != null
            && (StringsKt.startsWith(action, "com.google.android.gms.", false)
                || StringsKt.startsWith(action, "com.google.firebase.", false)))
        || (className != null
            && (StringsKt.startsWith(className, "com.google.android.gms.", false)
                || StringsKt.startsWith(className, "com.google.firebase.", false)))) {
      return 27;
    }
    // Only codes 27 and 3 cover known library and app prefixes; an unrecognized prefix falls
    // through to 2.
    if ((action != null
            && (StringsKt.startsWith(action, "com.google.android.youtube.", false)
                || StringsKt.startsWith(action, "com.google.android.apps.youtube.", false)
                || StringsKt.startsWith(action, "com.google.android.libraries.youtube.", false)))
        || (className != null
            && (StringsKt.startsWith(className, "com.google.android.youtube.", false)
                || StringsKt.startsWith(className, "com.google.android.apps.youtube.", false)
                || StringsKt.startsWith(className, "com.google.android.libraries.youtube.", false)))) {
      return 3;
    }
    // 1 means the intent carries no action and no component at all. Any other unmatched intent,
    // such as one with only an unknown action, returns 2.
    if (action == null && className == null && packageName == null) {
      return 1;
    }
    return 2;
  }

  public static TicType resolveTicFromId(TicIdSource ticIdSource) {
    int value = ticIdSource.getValue();
    // A zero id is treated as absent and yields null without consulting TicType. Every other
    // value, including negative ones, is passed to TicType.forValue.
    if (value == 0) {
      return null;
    }
    return TicType.forValue(value);
  }

  @Deprecated
  public static Observable createTaskLegacy(RequestQueue queue, RequestOptions config) {
    // Same as createTask except for the third SubscriptionAdapter argument, 0 here and 2 there.
    // Observable.create runs the adapter's subscribe logic once for each subscriber, not when this
    // method returns.
    return Observable.create(new SubscriptionAdapter(queue, config, 0));
  }

  public static Observable createTask(RequestQueue queue, RequestOptions config) {
    return Observable.create(new SubscriptionAdapter(queue, config, 2));
  }

  public static final CodedInputStream concatenateBuffers(Iterable root) {
    // getClass serves as a null check: a null root throws NullPointerException here, before any
    // buffer is read.
    root.getClass();
    // Reads a sole buffer's backing array directly when it has one; otherwise streams the buffers.
    ByteBuffer byteBuffer = (ByteBuffer) CollectionsKt.singleOrNull(root);
    // No buffer, several buffers or an array-less buffer fall back to streaming all buffers in
    // 4096-byte reads.
    if (byteBuffer == null || !byteBuffer.hasArray()) {
      return CodedInputStream.newInstance(new ByteBufferStream(root), 4096);
    } else {
      // Reads the backing array from arrayOffset plus position for remaining bytes. For example,
      // arrayOffset 8, position 4 and remaining 20 read array indices 12 to 31. The buffer's own
      // position is left unchanged.
      return CodedInputStream.newInstance(byteBuffer.array(), byteBuffer.arrayOffset() + byteBuffer.position(), byteBuffer.remaining(), false);
    }
  }

  public static final int sumBufferRemaining(Iterable buffers) {
    // Adds each buffer's remaining bytes (limit minus position), so bytes already consumed before
    // the position are not counted, and positions are not moved. An empty iterable gives 0;
    // buffers with 3 and 5 remaining give 8.
    int total = 0;
    Iterator it = buffers.iterator();
    while (it.hasNext()) {
      total += ((ByteBuffer) it.next()).remaining();
    }
    return total;
  }

  public static void dispatchWithDefaults(EventSink sink, SnapshotSource request) {
    // A null request throws here, before the sink sees anything.
    request.getClass();
    TaskPriority[] taskPriorityArr = ActiveLevels.activeLevels;
    // Arrays.copyOf hands the sink a fresh array holding the same levels, so changes the sink
    // makes to it cannot alter the shared ActiveLevels.activeLevels.
    sink.send(request, Arrays.copyOf(taskPriorityArr, taskPriorityArr.length));
  }

  public static Object awaitCompletion(SnapshotSource request) {
    // Only calls refresh and then returns Unit.INSTANCE, Kotlin's no-value result. Nothing here
    // waits beyond the refresh call itself returning.
    request.refresh();
    return Unit.INSTANCE;
  }

  public static void applyDefaultOption(ResumeLifecycleEvent event) {
    // Pairs with removeDefaultOption, which takes the same DEFAULT_OPTION back off the event.
    event.addOption(ResumeLifecycleEvent.DEFAULT_OPTION);
  }

  public static void removeDefaultOption(ResumeLifecycleEvent event) {
    event.removeOption(ResumeLifecycleEvent.DEFAULT_OPTION);
  }

  public static SettingsStore createFrequencyCapStore(Context context, DataStoreRegistry registry, MessageLite schema) {
    Pattern pattern = StorePatterns.PATH_PATTERN;
    // The store file is named by directory renderingui and file frequency_cap_proto.pb, resolved
    // through StorePathBuilder from the given context.
    StorePathBuilder pathBuilder = new StorePathBuilder(context);
    pathBuilder.setDirectory("renderingui");
    pathBuilder.setFileName("frequency_cap_proto.pb");
    Uri pathUri = pathBuilder.build();
    StoreRequestBuilder requestBuilder = StoreRequest.builder();
    // The same schema message is set on the store request and handed to
    // ProtoDataStoreSettingsStore, so both use one message type.
    requestBuilder.setSchema(schema);
    requestBuilder.setEnabled(true);
    requestBuilder.setUri(pathUri);
    // The registry returns or creates the store for the built request, and the result passes
    // through AccountHelper.createWarmedStore before it is wrapped.
    StoreFuture sf = AccountHelper.createWarmedStore(registry.getOrCreateStore(requestBuilder.build()));
    return new ProtoDataStoreSettingsStore(sf, schema);
  }
}
