/*
 * Handles one incoming deep-link URI for its activity. routeDeepLink records the referrer host. It
 * then either forwards the link to another activity and finishes, or, for paths that start with
 * the deeplinkaction segment, posts a 500 ms timeout runnable and starts asynchronous resolution
 * through UriResolver. handleResponse and handleFailure each remove that pending runnable before
 * acting: the response path launches a URL or routes a command, and the failure path finishes the
 * activity. Two event subscribers show toasts from resolved commands and, when a completion event
 * arrives, finish the activity with a result.
 */
package unnamed;
import com.google.common.flogger.MetadataKey;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

import com.google.android.apps.youtube.music.deeplink.MusicServiceDeepLinkActivity;
import com.google.android.apps.youtube.music.ui.components.loading.LoadingFrameLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.base.Optional;
import com.google.protobuf.ExtensionAccess;
import com.google.common.base.Strings;

public final class DeepLinkHandler implements LayersInteractionLoggerProvider, AccountErrorListener {
  public DeepLinkHandler(final MusicServiceDeepLinkActivity a, final UriResolver r,
      final LayersInteractionLogger i, final CommandRouter2 m, final EventBus b,
      final Handler h, final AccountVisitor p, final ClockworkEventLogger l, 
      final BackgroundTaskScheduler c, final ExperimentFlags f) {
    activity           = a;
    linkResolver       = r;
    interactionLogger  = i;
    loggerCommand      = m;
    eventBus           = b;
    handler            = h;
    eventRegistrar     = p;
    errorReporter      = l;
    clientLogger       = c;
    flagsProvider      = f;

    // Builds an account reference for the activity, tagged with DeepLinkMarker, and hands this
    // object to the registrar as the handler for that reference.
    AccountRefBuilder builder = AccountRef.builder(activity);
    builder.addType(DeepLinkMarker.class);
    eventRegistrar        
        .withAccount(builder.build())
        .handleEvent(this);
  }

  @Override
  public final void onResume() {}

  @Override
  public final void onInitialized(InitializationResult r) {
    final MetadataKey l = LogTags.TAG;
    // The initialization result is not read; each call only sends this one client event through
    // the scheduler.
    clientLogger.sendClientEvent(15, 2, 2);
  }

  public final void routeDeepLink(final Uri data, final Intent activityIntent) {
    final Uri referrerUri = activity.getReferrer();
    // A referrer with scheme android-app stores its host as the app referrer; any other scheme, or
    // none, stores it as the web referrer. A null referrer or a null host changes neither field.
    // Both fields persist between calls, so a value from an earlier call survives when a later
    // call sets only the other one.
    if (referrerUri != null && referrerUri.getHost() != null) {
      String host = referrerUri.getHost();
      String scheme = referrerUri.getScheme();
      if (scheme == null || !scheme.equals("android-app")) {
        webReferrer = host;
      } else {
        appReferrer = host;
      }
    }

    final List pathSegments = data.getPathSegments();
    // An empty path, or any first segment other than deeplinkaction, is forwarded. The incoming
    // intent is copied, any recorded referrers are attached as extras, and this activity then
    // finishes with a fade.
    if (pathSegments.isEmpty() || !((String) pathSegments.get(0)).equals("deeplinkaction")) {
      Intent intent = new Intent(activityIntent);
      String appName = this.appReferrer;
      if (appName != null) {
        intent.putExtra("referring_app_name", appName);
      }
      String referrer = this.webReferrer;
      if (referrer != null) {
        intent.putExtra("referrer", referrer);
      }
      // The target is given as a class-name string, so it is resolved inside this activity's own
      // package.
      intent.setClassName(activity, "com.google.android.apps.youtube.music.activities.MusicActivity");
      // Clears only the bit 8388608 (0x800000) carried over from the incoming intent; every other
      // flag is kept.
      intent.setFlags(intent.getFlags() & (~8388608));
      RunnableWrapper.startActivity(activity, intent);
      activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
      activity.finish();
      return;
    }
    // The runnable is stored so that handleResponse and handleFailure can remove it. If neither of
    // them runs within 500 ms, it fires.
    Runnable multiCaseRunnable = new MultiCaseRunnable(this, 1);
    this.timeoutTask = multiCaseRunnable;
    this.handler.postDelayed(multiCaseRunnable, 500);
    this.interactionLogger.createInteraction(StringResources.createDefaultVeType(59149), null, null);

    // The experiment flag, false by default, picks the future-based resolve over the
    // callback-based load. Both paths receive empty strings rather than null when a referrer is
    // missing.
    boolean useNewFlow = flagsProvider
        .getBooleanFlag(45864104L, false);
    UriResolver uriResolver = this.linkResolver;
    if (useNewFlow) {
      FutureCallbacks.addCallback(this.activity,
          uriResolver.resolve(data, Strings.nullToEmpty(this.appReferrer), Strings.nullToEmpty(this.webReferrer)),
          new DispatchingResultHandler(this, 13),
          new SwitchingConsumer2(this, data, 3));
    } else {
      uriResolver.load(data, Strings.nullToEmpty(this.appReferrer), Strings.nullToEmpty(this.webReferrer),
          new ResolveCallback(this, data, 3));
    }
  }

  /**
   * Removes any pending timeout and shows the error toast unless the failure is a cancellation.
   * The activity finishes in every case.
   */
  public final void handleFailure(final Throwable t) {
    if (this.timeoutTask != null) {
      this.handler.removeCallbacks(this.timeoutTask);
    }
    if (!(t instanceof CancellationException)) {
      UiUtil.showToast(this.activity, 2132018746, 0);
    }
    this.activity.finish();
  }

  /**
   * Unlike handleFailure, none of the branches here finishes the activity.
   */
  public final void handleResponse(final Uri uri, final DeepLinkResponse r) {
    if (this.timeoutTask != null) {
      this.handler.removeCallbacks(this.timeoutTask);
    }
    // loadingView must already be assigned, because it is dereferenced here without a null check.
    this.loadingView.setState(3);
    // A missing command becomes the default instance, so the extension checks below run against an
    // empty message instead of null.
    CommandProto command = r.first == null ? CommandProto.DEFAULT_INSTANCE : r.first;
    // The command is used only when bit value 2 of bitField0 is set; otherwise the original URI is
    // opened through a CustomTabsUtils intent.
    if ((r.bitField0 & 2) != 0) {
      GeneratedMessageLite.GeneratedExtension slot = ExtensionAccess.checkIsLite(DeepLinkExtensions.extension);
      ExtensionAccess.verifyExtensionContainingType(command, slot);
      // A command that carries the deep-link extension is turned into a URL from the extension's
      // text and launched directly, so it never reaches the router.
      if (ExtensionAccess.hasField(command, slot)) {
        final MusicServiceDeepLinkActivity activity = this.activity;
        GeneratedMessageLite.GeneratedExtension slot2 = ExtensionAccess.checkIsLite(DeepLinkExtensions.extension);
        ExtensionAccess.verifyExtensionContainingType(command, slot2);
        Object obj = ExtensionAccess.getField(command, slot2);
        // An absent extension value falls back to the extension's default instance.
        DeepLinkExtension deepLinkExtension = 
            (DeepLinkExtension) (obj == null ? slot2.getDefaultValue() : ExtensionAccess.fromFieldSetType(slot2, obj));
        Uri parse = Uri.parse(deepLinkExtension.text);
        Intent intent = CustomTabsUtils.createIntent(parse);
        RunnableWrapper.startActivity(activity, intent);
        return;
      }
      // Any other command is routed with the interaction logger passed in a map under its fixed
      // key.
      Map hashMap = new HashMap<>();
      hashMap.put("com.google.android.libraries.youtube.logging.interaction_logger", this.interactionLogger);
      this.loggerCommand.route(command, hashMap);
      return;
    }
    Intent uriIntent = CustomTabsUtils.createIntent(uri);
    RunnableWrapper.startActivity(this.activity, uriIntent);
  }

  @Override
  public final LayersInteractionLogger getLayersInteractionLogger() {
    return this.interactionLogger;
  }

  /**
   * A present dispatch context always wins: its toast uses the layout-state text when bit 2 is
   * set, else the renderer-info text when bit 1 is set, else nothing at all. Even a present
   * renderer is then ignored. Example: bitField0 = 3 takes the bit-2 branch. Only when the context
   * is absent is the renderer's text shown.
   */
  @EventSubscriber
  public void handleAddToToastEvent(final ResolvedCommand event) {
    Optional dispatchContext = event.dispatchContext;
    if (dispatchContext.isPresent()) {
      CommandExtension extension = 
          MusicRendererUtils.getCommandExtension((CommandProto) dispatchContext.get());
      ToastEndpoint toastEndpoint = extension.toast == null ? ToastEndpoint.DEFAULT_INSTANCE : extension.toast;
      if ((toastEndpoint.bitField0 & 2) != 0) {
        final MusicServiceDeepLinkActivity activity = this.activity;
        ShortsLayoutState layoutState = toastEndpoint.layoutState == null ? ShortsLayoutState.DEFAULT_INSTANCE : toastEndpoint.layoutState;
        ItemList items = layoutState.extras == null ? ItemList.DEFAULT_INSTANCE : layoutState.extras;
        CharSequence text = TextFormatter.format(null, items, null, false);
        UiUtil.showToastText(activity, text.toString(), 0);
        return;
      } else if ((toastEndpoint.bitField0 & 1) != 0) {
        final MusicServiceDeepLinkActivity activity2 = this.activity;
        ToastRendererInfo rendererInfo = toastEndpoint.rendererInfo == null ? ToastRendererInfo.DEFAULT_INSTANCE : toastEndpoint.rendererInfo;
        ItemList items2 = rendererInfo.first == null ? ItemList.DEFAULT_INSTANCE : rendererInfo.first;
        CharSequence text2 = TextFormatter.format(null, items2, null, false);
        UiUtil.showToastText(activity2, text2.toString(), 0);
        return;
      } else {
        return;
      }
    }
    Optional renderer = event.renderer;
    if (!renderer.isPresent()) {
      return;
    }
    final MusicServiceDeepLinkActivity activity3 = this.activity;
    ToastRendererInfo info = (ToastRendererInfo) renderer.get();
    ItemList items3 = info.first == null ? ItemList.DEFAULT_INSTANCE : info.first;
    CharSequence text3 = TextFormatter.format(null, items3, null, false);
    UiUtil.showToastText(activity3, text3.toString(), 0);
  }

  @EventSubscriber
  public void handleDeepLinkCompletedEvent(final DeepLinkResult event) {
    final MusicServiceDeepLinkActivity activity = this.activity;
    // Ignored once the activity is finishing, so a second completion event cannot overwrite a
    // result that is already set.
    if (activity.isFinishing()) return;
    // Success sets RESULT_OK (-1). Failure sets RESULT_CANCELED (0) with the error message in the
    // RESULT_ERROR_MESSAGE extra.
    if (event.success) activity.setResult(-1);
    else {
      final Intent intent = new Intent();
      intent.putExtra("RESULT_ERROR_MESSAGE", event.errorMessage);
      activity.setResult(0, intent);
    }
    activity.finish();
  }

  @Override
  public final void onStop() {}

  @Override
  public final void onError(ErrorInfo errorInfo) {
    AccountVisitor accountVisitor    = this.eventRegistrar;
    ClockworkEventLogger eventLogger = this.errorReporter;
    // Account errors go to the error reporter under a fixed tag, together with the account
    // visitor.
    eventLogger.handleError("MusicDeeplink", errorInfo, accountVisitor, 15);
  }

  private final LayersInteractionLogger interactionLogger;
  private final CommandRouter2        loggerCommand;

  private final BackgroundTaskScheduler clientLogger;
  public final MusicServiceDeepLinkActivity activity;
  private final ExperimentFlags flagsProvider;
  private final AccountVisitor eventRegistrar;
  private final ClockworkEventLogger errorReporter;
  private final UriResolver linkResolver;
  /**
   * Null until routeDeepLink posts a timeout, and never cleared after the runnable is removed.
   */
  public Runnable timeoutTask;
  /**
   * Null means no referrer of this kind has been recorded by any call so far.
   */
  private String webReferrer;
  private String appReferrer;
  /**
   * Assigned from outside this class, and must be non-null before handleResponse runs.
   */
  public LoadingFrameLayout loadingView;
  public final EventBus eventBus;
  public final Handler handler;
}
