/*
 * Decides, for a WebView showing a landing page, which navigations load in place, which are handed
 * to another app or the browser, and which are blocked, and it logs page lifecycle and main-frame
 * error events through AppHelpers. The constructor derives all routing state from the
 * LandingPageConfig and its CompoundRecord options: an https origin allowlist, whether cross-host
 * links open externally, and optional PlayableBridge clients grouped in a SessionController.
 * onUrlRedirect must run before shouldOverrideLoad can compare hosts, because it records the first
 * committed URL and its tracking query parameters, which shouldOverrideLoad later copies onto
 * outbound links. onUrlLoading parses JSON bridge messages and hands each one to the client stored
 * under its action.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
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
import java.util.Optional;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableMap;
import com.google.common.base.Strings;

/**
 * A {@code WebViewClientListener} implementation that enforces an allowlist for navigation. Helps
 * ensure that navigation remains entirely within a defined whitelist.
 */
public final class NavigationWebViewClient implements WebViewClientListener {

  // Origins that are allowed to load in this WebView.
  private final ImmutableSet allowedOrigins;
  // Whether main-frame links to other hosts are opened outside the WebView.
  private final boolean externalOpenEnabled;

  /**
   * Compared against the URL scheme after lowercasing with Locale.US, so "MAILTO" also matches;
   * the empty array fills the varargs slot, so the set holds only the six schemes listed. Links
   * with these schemes are never loaded inside the WebView.
   */
  private static final ImmutableSet EXTERNAL_SCHEMES =
      ImmutableSet.of("tel", "mailto", "sms", "mms", "maps", "callto", new String[0]);

  /**
   * Returned as-is by getGrantedPermissions.
   */
  private static final ImmutableSet GOOGLE_ORIGIN =
      ImmutableSet.of(
          "https://www.google.com");

  // Internal preview origin.
  private static final ImmutableSet SEARCH_ORIGIN =
      ImmutableSet.of(
          "https://preview.internal.example/");

  static {
    // The combined set is built but not retained.
    ImmutableSet.Builder origins = new ImmutableSet.Builder();
    origins.addAll(GOOGLE_ORIGIN);
    origins.addAll(SEARCH_ORIGIN);
    origins.build();
  }

  private final LandingPageConfig config;
  private final Activity activity;
  private final Runnable onClose;
  private final LayersInteractionLogger eventSink;
  /**
   * Receives the outbound link only when the capture action maps to 4; any other action sends it
   * to the browser instead.
   */
  private final UrlHandler deepLinkLauncher;
  /**
   * Null unless bit 0x40 of options.kind is set; a non-null value switches shouldOverrideLoad into
   * allowlist mode and lets Play Store links be opened through it.
   */
  private final PlayableBridgeHandler gestureGuard;
  /**
   * Null when no PlayableBridge client was created, which makes onUrlLoading ignore messages and
   * getPendingPermissions return an empty list.
   */
  private final SessionController delegates;
  private final CommandRouter2 clickLogger;
  private final CompoundRecord options;
  private final ImmutableSet trackingParamNames;
  /**
   * Filled at most once, by onUrlRedirect, in the iteration order of trackingParamNames.
   */
  private final List<Pair<String, String>> queryParams = new ArrayList<>();
  /**
   * Stays true after the first non-null commit, so later redirects never replace the captured URL
   * or parameters.
   */
  private boolean initialUrlCaptured = false;
  private Uri initialUrl;

  public NavigationWebViewClient(
      LandingPageConfig config,
      Activity activity,
      Runnable onClose,
      LayersInteractionLogger eventSink,
      UrlHandler deepLinkLauncher,
      ExperimentFlags supplementalConfigBundle,
      CommandRouter2 clickLogger,
      Clock5 clock) {
    this.config = config;
    this.activity = activity;
    this.onClose = onClose;
    this.eventSink = eventSink;
    this.deepLinkLauncher = deepLinkLauncher;
    this.clickLogger = clickLogger;

    // Falls back to the default instance when the extension case is not 62, so later reads of
    // options never meet null.
    this.options =
        (config.extensionCase == 62)
            ? (CompoundRecord) config.extension
            : CompoundRecord.DEFAULT_INSTANCE;
    // A non-empty flag list replaces the three built-in tracking parameter names; an empty list
    // keeps them.
    List supplementalConfigBundleParams =
        supplementalConfigBundle.getListFlag(45719301L).values;
    this.trackingParamNames =
        supplementalConfigBundleParams.isEmpty()
            ? ImmutableSet.of("gclid", "wbraid", "gad_campaignid")
            : ImmutableSet.copyOf(supplementalConfigBundleParams);
    int captureMode = this.options.size;
    // True only when mapInt1 turns options.size into 3 or 4; it gates the cross-host branch of
    // shouldOverrideLoad.
    this.externalOpenEnabled =
        EnumNumberHelpers.mapInt1(captureMode) == 3 || EnumNumberHelpers.mapInt1(captureMode) == 4;
    List<PlayableBridge> activeClients = new ArrayList<>();

    // The direct-buy client is added only when options.flagged is set and the vertical is exactly
    // "ytb".
    boolean enableDirectBuy = (options.flagged && config.vertical.equals("ytb"));
    if (enableDirectBuy) {
      PlayableBridge proxy =
          new DirectBuyEventHandler(
              new SessionController((Object) eventSink, (Object) config, (short[]) null));
      activeClients.add(proxy);
    }

    PlayableBridgeHandler playableHandler = null;

    // Without bit 0x40 there is no playable handler and the allowlist stays empty, so
    // shouldOverrideLoad uses its external-open branch instead.
    if ((this.options.kind & 0x40) != 0) {
      CommandProto playable = this.options.secondary;
      playableHandler = new PlayableBridgeHandler(
          playable == null ? CommandProto.DEFAULT_INSTANCE : playable, clickLogger, clock,
          supplementalConfigBundle.getBooleanFlag(86, 45878827L));

      ImmutableSet.Builder origins = new ImmutableSet.Builder();
      for (String playerOrigin : (Iterable<String>) this.config.allowedHosts) {
        if (!playerOrigin.isEmpty()) {
          origins.add("https://".concat(playerOrigin));
        }
      }

      // The config URL counts only when urlCase is 14; otherwise the empty string skips this step.
      String primaryOrigin =
          (this.config.urlCase == 14)
              ? (String) this.config.url
              : "";
      if (!primaryOrigin.isEmpty()) {
        Uri parsed = Uri.parse(primaryOrigin);
        if ("https".equalsIgnoreCase(parsed.getScheme()) && parsed.getHost() != null) {
          // Add the primary origin.
          if (parsed.getPort() != -1) {
            origins.add("https://" + parsed.getHost() + ":" + parsed.getPort());
          } else {
            origins.add("https://".concat(String.valueOf(parsed.getHost())));
          }
        }
      }

      this.allowedOrigins = origins.build();

      // Enable certain vertical-specific cases
      String vertical = this.config.vertical;
      // The handler joins the message delegates only for the "ytb" vertical, but it still becomes
      // gestureGuard for every vertical.
      if (vertical.equals("ytb")) {
        activeClients.add(playableHandler);
      }
    } else {
      this.allowedOrigins = ImmutableSet.of();
    }
    this.gestureGuard = playableHandler;
    this.delegates =
        activeClients.isEmpty() ? null : new SessionController(activeClients);
  }

  /**
   * Returns true for market: URIs, for http or https links to play.google.com, and for intent:
   * URIs that name the com.android.vending package, use the market scheme, or carry
   * play.google.com data; a null scheme or an intent URI that fails to parse gives false.
   */
  private static boolean isPlayStoreUri(Uri uri) {
    String scheme = uri.getScheme();
    if (scheme == null) {
      return false;
    }
    if (scheme.equalsIgnoreCase("market")) {
      return true;
    }
    if (scheme.equalsIgnoreCase("http") || scheme.equalsIgnoreCase("https")) {
      return isPlayStoreHost(uri.getHost());
    }
    if (scheme.equalsIgnoreCase("intent")) {
      Intent intent;
      try {
        intent = Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME);
      } catch (URISyntaxException exception) {
        return false;
      }
      Uri linkUri = intent.getData();
      String linkScheme = intent.getScheme();
      return Objects.equals(intent.getPackage(), "com.android.vending")
          || (linkScheme != null && linkScheme.equalsIgnoreCase("market"))
          || (linkUri != null && isPlayStoreHost(linkUri.getHost()));
    }
    return false;
  }

  private static boolean isPlayStoreHost(String host) {
    return host != null && host.equalsIgnoreCase("play.google.com");
  }

  private void logEvent(PostClickEventType eventType, Integer code) {
    AppHelpers.logVideoEvent(this.eventSink, this.config, eventType, code);
  }

  /**
   * NEW_TASK is set because the intent may be started outside the current task; when no app
   * handles the link the exception is dropped, while the caller has already consumed the
   * navigation.
   */
  private void openInExternalApp(Uri uri) {
    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

    try {
      this.activity.startActivity(intent);
    } catch (ActivityNotFoundException e) {
      // No app can handle the link, do nothing.
    }
  }

  @Override
  public void onUserInteraction() {
    logEvent(PostClickEventType.POST_CLICK_EVENT_TYPE_PAGE_LOAD_STARTED, null);
  }

  @Override
  public void onStart() {
  }

  @Override
  public void onResume() {
    logEvent(PostClickEventType.POST_CLICK_EVENT_TYPE_PAGE_HIDDEN, null);
  }

  @Override
  public void onPause() {
  }

  @Override
  public void onStop() {
    logEvent(PostClickEventType.POST_CLICK_EVENT_TYPE_PAGE_LOAD_FINISHED, null);
  }

  @Override
  public void onDestroy() {
    logEvent(PostClickEventType.POST_CLICK_EVENT_TYPE_PAGE_SHOWN, null);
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

  /**
   * The loading string is only acted on when it parses as a JSON object with a non-empty "action"
   * that maps to a client in the session store; anything else is silently ignored.
   */
  @Override
  public void onUrlLoading(String urlToLoad) {
    // Process all incoming bridge messages.
    SessionController sessionController = this.delegates;
    if (sessionController != null) {
      JSONObject json = null;
      if (!Strings.isNullOrEmpty(urlToLoad)) {
        try {
          json = new JSONObject(urlToLoad);
        } catch (JSONException jsonException) {
          // Not a JSON message.
        }
      }

      if (json != null) {
        String action = json.optString("action", "");
        if (!action.isEmpty()) {
          PlayableBridge client = (PlayableBridge) ((ImmutableMap)
              sessionController.store).get(action);
          if (client != null) {
            client.onMessage(action, json);
          }
        }
      }
    }
  }

  @Override
  public void onUrlRedirect(String updatedUrl) {
    // Capture the first committed URL and, unless disabled, its tracking params so they can be
    // appended to outbound links later.
    if (updatedUrl != null) {
      logEvent(PostClickEventType.POST_CLICK_EVENT_TYPE_PAGE_COMMIT_NAVIGATION, null);
      // Only the first non-null URL is captured; initialUrl is also guarded so it is never
      // overwritten.
      if (!initialUrlCaptured) {
        if (initialUrl == null) {
          initialUrl = Uri.parse(updatedUrl);
        }

        if (!options.active) {
          Uri uri = Uri.parse(updatedUrl);
          for (String key : (Iterable<String>) this.trackingParamNames) {
            String value = uri.getQueryParameter(key);
            if (value != null) {
              queryParams.add(new Pair<>(key, value));
            }
          }
        }

        initialUrlCaptured = true;
      }
    }
  }

  @Override
  public void onPageFinished() {
    logEvent(PostClickEventType.POST_CLICK_EVENT_TYPE_PAGE_LOAD_WITH_MODEL, null);
  }

  @Override
  public void onPermissionPrompt(
      PermissionRequest req, ImmutableList pendingPermissions, ImmutableList grantedPermissions) {
    // Automatically deny all permission requests.
    req.deny();
  }

  @Override
  public void onReceivedError(WebResourceRequest request, WebResourceError error) {
    if (request.isForMainFrame()) {
      logEvent(PostClickEventType.POST_CLICK_EVENT_TYPE_ERROR, error.getErrorCode());
    }
  }

  @Override
  public void onReceivedHttpError(WebResourceRequest request, WebResourceResponse errorResponse) {
    if (request.isForMainFrame()) {
      logEvent(PostClickEventType.POST_CLICK_EVENT_TYPE_ERROR, errorResponse.getStatusCode());
    }
  }

  @Override
  public void onCloseWindow() {
    if (this.options.closed) {
      this.onClose.run();
    }
  }

  @Override
  public long adjustTimestamp(long value) {
    return value;
  }

  /**
   * Collects one permission from each bridge that reports one, in bridge order; the expected size
   * of 4 is only a capacity hint.
   */
  @Override
  public ImmutableList getPendingPermissions() {
    SessionController sessionController = this.delegates;
    if (sessionController != null) {
      ImmutableList.Builder permissions = ImmutableList.builderWithExpectedSize(4);
      List bridges = (List) sessionController.bridges;
      int size = bridges.size();
      for (int i = 0; i < size; i++) {
        Optional permission = ((PlayableBridge) bridges.get(i)).getPendingPermission();
        if (permission.isPresent()) {
          permissions.add(permission.get());
        }
      }
      return permissions.build();
    } else {
      return ImmutableList.of();
    }
  }

  @Override
  public ImmutableSet getGrantedPermissions() {
    return GOOGLE_ORIGIN;
  }

  @Override
  public CommandProto applyOverrides(CommandProto command) {
    return command;
  }

  /**
   * Returning true stops the WebView from loading the request. The branch is chosen by whether
   * gestureGuard exists: with it, main-frame https loads must match the allowlist; without it,
   * only cross-host main-frame links are diverted, and only when external opening is enabled.
   */
  @Override
  public boolean shouldOverrideLoad(WebView view, WebResourceRequest request) {
    if (request == null || request.getUrl() == null) {
      return false; // Nothing to handle.
    }

    Uri url = request.getUrl();
    // Handle Play Store URIs specially.
    PlayableBridgeHandler handler = this.gestureGuard;
    // With a handler, Play Store links are always consumed, but the store is only requested when
    // the tap came from a user gesture.
    if (handler != null && isPlayStoreUri(url)) {
      if (request.hasGesture()) {
        handler.requestOpenAppStore();
      }

      return true;
    }

    String scheme = url.getScheme();
    // The page load is stopped before the link is handed to another app, so the WebView stays on
    // the current page.
    if (scheme != null && EXTERNAL_SCHEMES.contains(scheme.toLowerCase(Locale.US))) {
      if (view != null) {
        view.stopLoading();
      }

      // With a handler, only links opened by a user gesture are launched.
      if (handler == null || request.hasGesture()) {
        openInExternalApp(url);
      }
      return true;
    } else if (handler != null) {
      if (!request.isForMainFrame() && "about:blank".equalsIgnoreCase(url.toString())) {
        return false;
      }

      if ("https".equalsIgnoreCase(url.getScheme())) {
        if (request.isForMainFrame()) {
          // Each allowed origin is tested through WebViewUrls.matchesOrigin; an empty allowlist
          // blocks every main-frame https load.
          for (String origin : (Iterable<String>) this.allowedOrigins) {
            if (WebViewUrls.matchesOrigin(url, origin)) {
              return false;
            }
          }

          return true; // Disallow url from loading.
        } else {
          return false;
        }
      } else {
        return true; // Disallow all http and unknown URI schemes.
      }
    } else {
      // Subframe loads and configs without external opening always load in place.
      if (!this.externalOpenEnabled || !request.isForMainFrame()) {
        return false;
      }

      // Open links to other hosts externally; links on the initial host load in place.
      if (this.initialUrl == null) {
        // Before the first commit there is no host to compare, so the link loads normally.
        return false;
      }

      String initialHost = initialUrl.getHost();
      String urlHost = url.getHost();
      // Hosts are compared case-insensitively; when either is null they match only if both are
      // null.
      boolean matchingHost =
          initialHost != null && urlHost != null
              ? initialHost.equalsIgnoreCase(urlHost)
              : Objects.equals(initialHost, urlHost);

      if (!matchingHost) {
        // Dispatch the configured command before forwarding the link.
        if ((this.options.kind & 0x20) != 0) {
          CommandProto command = this.options.primary;
          this.clickLogger.dispatch(command == null ? CommandProto.DEFAULT_INSTANCE : command);
        }

        if (!this.options.active && !this.queryParams.isEmpty()) {
          Uri.Builder builder = url.buildUpon();
          boolean updated = false;
          Set<String> queryParamNames = url.getQueryParameterNames();
          for (Pair<String, String> param : this.queryParams) {
            if (!queryParamNames.contains(param.first)) {
              builder.appendQueryParameter(param.first, param.second);
              updated = true;
            }
          }
          url = updated ? builder.build() : url;
        }

        // Capture action 4 hands the link to the deep-link launcher; every other action opens it
        // in the browser.
        int captureAction = EnumNumberHelpers.mapInt1(this.options.size);
        if (captureAction != 0 && captureAction == 4) {
          this.deepLinkLauncher.canHandleInternally(activity, url);
        } else {
          WebViewUrls.openInBrowser(url, activity);
        }
      } else {
        return false;
      }
    }

    // Every diverted link reaches here, so the WebView never loads it itself.
    return true;
  }
}
