/*
 * Runs a post-click landing page WebView: when post-click logging is on it logs lifecycle, commit
 * and main-frame error events, keeps the tracking parameters of the first committed URL, and
 * appends them to later outbound http or https links. When deep-link handling is on,
 * shouldOverrideLoad instead turns Play Store links into an inline Play Store command, sends
 * non-web links to other apps and tries app deep links for web links. Both switches come from the
 * DualMessageHolder extension and are fixed at construction. Deep-link mode takes precedence, so
 * the parameter-appending path is never reached while it is set.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Pair;
import android.webkit.PermissionRequest;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.Objects;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.protobuf.BuilderAccess;

/**
 * A {@code WebViewClientListener} implementation that handles post-click events and logging.
 */
public final class PostClickWebViewClient implements WebViewClientListener {
  private final LandingPageConfig config;
  private final LayersInteractionLogger eventSink;
  private final UrlHandler outboundLinkHandler;
  private final AudioIntentHelper playStoreLinkHandler;

  /**
   * Filled at most once, by the first qualifying onUrlRedirect, in the order of
   * trackingParamNames.
   */
  private final List<Pair<String, String>> trackingParams = new ArrayList<>();
  private boolean paramsCaptured = false;
  private final boolean postClickEnabled;
  private final boolean deepLinkEnabled;
  private final ImmutableSet trackingParamNames;

  public PostClickWebViewClient(
      LandingPageConfig config,
      LayersInteractionLogger eventSink,
      UrlHandler outboundLinkHandler,
      CommandRouter2 commandRouter) {
    this.config = config;
    this.eventSink = eventSink;
    this.outboundLinkHandler = outboundLinkHandler;
    this.playStoreLinkHandler = new AudioIntentHelper(config, eventSink, commandRouter);
    // Falls back to the default instance unless the extension case is 48; hasFirst then enables
    // post-click logging and hasThird enables deep-link handling.
    DualMessageHolder dualHolder =
        (config.extensionCase == 48)
            ? (DualMessageHolder) config.extension
            : DualMessageHolder.DEFAULT_INSTANCE;
    this.postClickEnabled = dualHolder.hasFirst;
    this.deepLinkEnabled = dualHolder.hasThird;

    // This set is empty, so the three built-in parameter names are always used.
    ImmutableSet defaultParamNames = ImmutableSet.of();
    this.trackingParamNames = defaultParamNames.isEmpty()
        ? ImmutableSet.of("gclid", "wbraid", "gad_campaignid")
        : defaultParamNames;
  }

  private void logEvent(PostClickEventType eventType) {
    AppHelpers.logVideoEvent(this.eventSink, this.config, eventType, null);
  }

  private void logEventWithCode(PostClickEventType eventType, Integer code) {
    AppHelpers.logVideoEvent(this.eventSink, this.config, eventType, code);
  }

  @Override
  public void onUserInteraction() {
    if (this.postClickEnabled) {
      logEvent(PostClickEventType.POST_CLICK_EVENT_TYPE_PAGE_LOAD_STARTED);
    }
  }

  @Override
  public void onStart() {
  }

  @Override
  public void onResume() {
    if (this.postClickEnabled) {
      logEvent(PostClickEventType.POST_CLICK_EVENT_TYPE_PAGE_HIDDEN);
    }
  }

  @Override
  public void onPause() {
  }

  @Override
  public void onStop() {
    if (this.postClickEnabled) {
      logEvent(PostClickEventType.POST_CLICK_EVENT_TYPE_PAGE_LOAD_FINISHED);
    }
  }

  @Override
  public void onDestroy() {
    if (this.postClickEnabled) {
      logEvent(PostClickEventType.POST_CLICK_EVENT_TYPE_PAGE_SHOWN);
    }
  }

  @Override
  public void applySettings(ValueHolder callback, WebSettings settings) {
  }

  @Override
  public void onSettingsUpdate(GeneratedMessageLite.Builder urls) {
  }

  @Override
  public void onReload() {
  }

  @Override
  public boolean onBackRequested() {
    return true;
  }

  @Override
  public void onPageStarted() {
  }

  @Override
  public void onViewDetached() {
  }

  @Override
  public void onUrlLoading(String urlToLoad) {
  }

  @Override
  public void onUrlRedirect(String updatedUrl) {
    if (this.postClickEnabled && updatedUrl != null) {
      logEvent(PostClickEventType.POST_CLICK_EVENT_TYPE_PAGE_COMMIT_NAVIGATION);
      if (!this.paramsCaptured) {
        Uri uri = Uri.parse(updatedUrl);
        for (String key : (Iterable<String>) this.trackingParamNames) {
          String value = uri.getQueryParameter(key);
          if (value != null) {
            this.trackingParams.add(new Pair<>(key, value));
          }
        }
        this.paramsCaptured = true;
      }
    }
  }

  @Override
  public void onPageFinished() {
    if (this.postClickEnabled) {
      logEvent(PostClickEventType.POST_CLICK_EVENT_TYPE_PAGE_LOAD_WITH_MODEL);
    }
  }

  @Override
  public void onPermissionPrompt(
      PermissionRequest req, ImmutableList pendingPermissions, ImmutableList grantedPermissions) {
    // Automatically deny all permission requests.
    req.deny();
  }

  @Override
  public void onReceivedError(WebResourceRequest request, WebResourceError error) {
    if (this.postClickEnabled && request.isForMainFrame()) {
      logEventWithCode(PostClickEventType.POST_CLICK_EVENT_TYPE_ERROR, error.getErrorCode());
    }
  }

  @Override
  public void onReceivedHttpError(WebResourceRequest request, WebResourceResponse errorResponse) {
    if (this.postClickEnabled && request.isForMainFrame()) {
      logEventWithCode(PostClickEventType.POST_CLICK_EVENT_TYPE_ERROR, errorResponse.getStatusCode());
    }
  }

  @Override
  public long adjustTimestamp(long value) {
    return value;
  }

  @Override
  public ImmutableList getPendingPermissions() {
    return ImmutableList.of();
  }

  @Override
  public ImmutableSet getGrantedPermissions() {
    return ImmutableSet.of();
  }

  @Override
  public CommandProto applyOverrides(CommandProto command) {
    return command;
  }

  /**
   * Returns true when the WebView must not load the request itself. In deep-link mode only
   * main-frame requests are examined and the method returns false unless a branch consumes the
   * link; in post-click mode it returns true for non-web schemes and defers to the outbound
   * handler when parameters were appended.
   */
  @Override
  public boolean shouldOverrideLoad(WebView view, WebResourceRequest request) {
    if (this.deepLinkEnabled) {
      AudioIntentHelper handler = this.playStoreLinkHandler;
      if (request.isForMainFrame()) {
        Uri url = request.getUrl();
        if (url != null) {
          // The package name is read through AudioIntentHelper.extractParameter from the "id"
          // parameter; a Play Store link without one falls through to the generic scheme handling
          // below.
          String packageName = AudioIntentHelper.extractParameter(url, null, "id");
          // Play Store links: market:, play.google.com, or intents aimed at the Play Store.
          boolean playStoreLink = false;
          // Play Store detection runs only when the helper has playStoreEnabled; otherwise every
          // link is treated by scheme alone.
          if (handler.playStoreEnabled) {
            String scheme = url.getScheme();
            String host = url.getHost();
            if (StringsKt.equals(scheme, "market", true)
                || ((StringsKt.equals(scheme, "http", true) || StringsKt.equals(scheme, "https", true))
                    && StringsKt.equals(host, "play.google.com", true))) {
              playStoreLink = true;
            } else if (StringsKt.equals(scheme, "intent", true)) {
              Intent intent = AudioIntentHelper.parseIntent(url);
              if (intent != null) {
                Uri data = intent.getData();
                playStoreLink = Intrinsics.areEqual(intent.getPackage(), "com.android.vending")
                    || StringsKt.equals(intent.getScheme(), "market", true)
                    || StringsKt.equals(data != null ? data.getHost() : null, "play.google.com", true);
              }
            }
          }
          if (playStoreLink && packageName != null && packageName.length() != 0) {
            CommandRouter2 commandRouter = (CommandRouter2) handler.commandRouter;
            String referrer =
                AudioIntentHelper.extractParameter(
                    url, AudioIntentHelper.parseIntent(url), "referrer");
            Uri.Builder builder = Uri.parse("https://play.google.com/d").buildUpon()
                .appendQueryParameter("id", packageName)
                .appendQueryParameter("inline", "true")
                .appendQueryParameter("lft", "1");
            if (referrer != null && referrer.length() != 0) {
              builder.appendQueryParameter("referrer", referrer);
            }
            Uri detailsUri = builder.build();
            GeneratedMessageLite.ExtendableBuilder commandBuilder = (GeneratedMessageLite.ExtendableBuilder) CommandProto.DEFAULT_INSTANCE.newBuilderForType();
            GeneratedMessageLite.GeneratedExtension extension = InlinePlayStoreCommandExtension.inlinePlayStoreCommand;
            GeneratedMessageLite.Builder inlineBuilder = InlinePlayStoreCommand.DEFAULT_INSTANCE.newBuilderForType();
            // Each field write is preceded by copyOnWrite and a fresh instance read, so every
            // write lands on the builder's current message, and each field sets its own presence
            // bit alongside the value.
            BuilderAccess.copyOnWrite(inlineBuilder);
            InlinePlayStoreCommand inline = (InlinePlayStoreCommand) BuilderAccess.instance(inlineBuilder);
            inline.presenceBits |= 1;
            inline.packageName = packageName;
            BuilderAccess.copyOnWrite(inlineBuilder);
            inline = (InlinePlayStoreCommand) BuilderAccess.instance(inlineBuilder);
            inline.presenceBits |= 0x100;
            inline.showInline = true;
            BuilderAccess.copyOnWrite(inlineBuilder);
            inline = (InlinePlayStoreCommand) BuilderAccess.instance(inlineBuilder);
            inline.presenceBits |= 0x800;
            inline.autoOpen = false;
            String detailsUrl = detailsUri.toString();
            BuilderAccess.copyOnWrite(inlineBuilder);
            inline = (InlinePlayStoreCommand) BuilderAccess.instance(inlineBuilder);
            inline.presenceBits |= 0x10;
            inline.detailsUrl = detailsUrl;
            // The referrer and its presence bit are set only for a non-empty referrer, matching
            // the details URL built above.
            if (referrer != null && referrer.length() != 0) {
              BuilderAccess.copyOnWrite(inlineBuilder);
              inline = (InlinePlayStoreCommand) BuilderAccess.instance(inlineBuilder);
              inline.presenceBits |= 8;
              inline.referrer = referrer;
            }
            commandBuilder.e(extension, (InlinePlayStoreCommand) inlineBuilder.build());
            commandRouter.dispatch(ahuh.at(commandBuilder));
            // The click is logged after the command is dispatched, and true keeps the WebView from
            // loading the store page itself.
            handler.logEvent(PostClickEventType.POST_CLICK_EVENT_TYPE_PLAYSTORE_LINK_CLICKED);
            return true;
          }
          String scheme = url.getScheme();
          if (scheme != null) {
            // Any non-web scheme is handed to openExternally and consumed; view must be non-null
            // here because its context is used.
            if (!StringsKt.equals(scheme, "http", true) && !StringsKt.equals(scheme, "https", true)) {
              Context context = view.getContext();
              handler.openExternally(context, url);
              return true;
            }
            Context context = view.getContext();
            // Web links load in the WebView unless tryOpenDeepLink manages to open them in an app,
            // in which case the success is logged and the load is consumed.
            if (AudioIntentHelper.tryOpenDeepLink(context, url)) {
              handler.logEvent(PostClickEventType.POST_CLICK_EVENT_TYPE_DEEP_LINK_SUCCESS);
              return true;
            }
          }
        }
      }
      return false;
    }

    // Append tracking params to outbound links, if applicable.
    if (this.postClickEnabled) {
      if (request.isForMainFrame()) {
        Uri uri = request.getUrl();
        if (uri != null) {
          String scheme = uri.getScheme();
          // Only tunnel HTTP/HTTPS links; other schemes are consumed.
          if (Objects.equals(scheme, "http") || Objects.equals(scheme, "https")) {
            Uri.Builder builder = uri.buildUpon();
            Set<String> queryParamNames = uri.getQueryParameterNames();
            boolean updated = false;
            for (Pair<String, String> param : this.trackingParams) {
              if (!queryParamNames.contains(param.first)) {
                builder.appendQueryParameter(param.first, param.second);
                updated = true;
              }
            }
            // If no parameter was appended, because none were captured or all are already present,
            // the URI is unchanged and the link loads in place.
            Uri targetUri = updated ? builder.build() : uri;
            // Redirect to external URI to preserve tunneled params.
            if (!uri.equals(targetUri)) {
              logEvent(PostClickEventType.POST_CLICK_EVENT_TYPE_OUTBOUND_CLICKED);
              return this.outboundLinkHandler.canHandleInternally(view.getContext(), targetUri);
            }
          } else {
            return true;
          }
        }
      }
    }

    return false;
  }


  @Override
  public void onCloseWindow() {
  }
}
