/*
 * Holds the state of one WebView session, filled in by outside code through public fields, and
 * tears it down when the session finishes. finishSession counts down remainingClicks for matching
 * URLs and, once none remain, logs latency, post-click and session-end events, detaches and
 * destroys the WebView, resets the session fields and dispatches the conditional commands whose
 * name rules match injectedNames. trackAdImpression logs the request's visual element once per
 * session, guarded by adShown, which finishSession clears.
 */
package unnamed;

import android.view.ViewGroup;
import android.webkit.WebView;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class WebViewController {
    public WebViewUseCase useCase;
    /**
     * Counted down by finishSession; teardown runs only once it is no longer above 0.
     */
    public int remainingClicks;
    public Set blockedNames;
    public final Set pendingRequests = new HashSet();
    public RenderRequest renderRequest;
    /**
     * Matched by substring against each rule's required and excluded names in finishSession, then
     * replaced with a new set.
     */
    public Set injectedNames;
    public PageSummary pageSummary;
    /**
     * Clock milliseconds at which the session started; the logged session length is measured from
     * it, and it is reset to 0 after each session.
     */
    public long startTimeMillis;
    public InteractionLogger interactionLogger;
    public CommandRouter emptyCallback = CommandRouter.EMPTY;
    private final CachedBooleanFlag cachedFlag;
    public String lastUrl;
    public final SessionController sessionController;
    public final ElementLogger elementLogger;
    public LatencyLogger logger;
    public final Clock5 clock;
    public SessionState clickTrackingData;
    public final EventLoggerRegistry eventLoggerRegistry;
    public final ExperimentFlags flags2;
    public boolean isMiniApp;
    /**
     * finishSession acts only for URLs contained in this string; while it is empty, only an empty
     * URL matches.
     */
    public String allowedUrlPrefix;
    public String pendingUrl;
    public final FieldDescriptorBuilder fieldBuilder;
    public final EventSink eventSink;
    public final ExperimentFlags flags4;
    public final Scheduler scheduler;
    public final ExperimentFlags flags3;
    public final EventUploader clearcutLogger;
    public final ExperimentsHelper experiments;
    public final UrlHandler urlHandler;
    public WebView webView;
    public final ExperimentFlags flags1;
    public final InstanceProvider provider;
    public final StoreConfig storeConfig;
    public final StateHolder stateHolder;
    public final ClientErrorListener errorReporter;
    public final ExperimentFlags flags5;
    /**
     * Set once the impression is logged, so trackAdImpression logs at most once per session.
     */
    public boolean adShown;

    public WebViewController(InstanceProvider provider, ExperimentsHelper experimentsHelper, EventSink eventSink, EventLoggerRegistry eventLoggerRegistry, ElementLogger elementLogger, ExperimentFlags flags1, ExperimentFlags flags2, ExperimentFlags flags3, ExperimentFlags flags4, Clock5 clock, SessionController sessionController, StoreConfig storeConfig, Scheduler scheduler, UrlHandler urlHandler, CachedBooleanFlag cachedFlag, StateHolder stateHolder, ClientErrorListener errorReporter, FieldDescriptorBuilder fieldBuilder, EventUploader clearcutLogger, ExperimentFlags flags5) {
        int focusDefault = AudioFocusListener.DEFAULT_VALUE;
        this.provider = provider;
        this.experiments = experimentsHelper;
        this.eventSink = eventSink;
        this.eventLoggerRegistry = eventLoggerRegistry;
        this.elementLogger = elementLogger;
        this.flags1 = flags1;
        this.flags2 = flags2;
        this.flags3 = flags3;
        this.flags4 = flags4;
        this.clock = clock;
        this.sessionController = sessionController;
        this.storeConfig = storeConfig;
        this.scheduler = scheduler;
        this.urlHandler = urlHandler;
        this.cachedFlag = cachedFlag;
        this.stateHolder = stateHolder;
        this.errorReporter = errorReporter;
        this.fieldBuilder = fieldBuilder;
        this.clearcutLogger = clearcutLogger;
        this.flags5 = flags5;
        // Most session fields start at the same values finishSession resets them to, so a new
        // controller and a finished one begin alike.
        this.startTimeMillis = 0L;
        this.useCase = WebViewUseCase.WEB_VIEW_USE_CASE_UNSPECIFIED;
        this.pageSummary = PageSummary.DEFAULT_INSTANCE;
        this.pendingUrl = "";
        this.allowedUrlPrefix = "";
        this.remainingClicks = 0;
        this.isMiniApp = false;
        this.lastUrl = "";
        this.injectedNames = new HashSet();
        this.blockedNames = new HashSet();
    }

    public final void removeWebView() {
        // Does nothing when there is no WebView or it has no parent view.
        if (this.webView == null || this.webView.getParent() == null) {
            return;
        }
        ViewGroup viewGroup = (ViewGroup) this.webView.getParent();
        viewGroup.removeView(this.webView);
    }

    public final void finishSession(String url, CommandRouter commandRouter, List list) {
        if (this.webView == null || !this.allowedUrlPrefix.contains(url)) {
            return;
        }
        // Example: with remainingClicks at 2, the first matching call lowers it to 1 and returns,
        // and the second reaches 0 and tears down; starting at 0, the first call tears down, since
        // -1 is not above 0.
        this.remainingClicks = (this.remainingClicks) - 1;
        if (this.remainingClicks > 0) {
            return;
        }
        boolean onSessionStop = this.cachedFlag.value;
        if (this.logger != null) {
            if (!this.isMiniApp) {
                this.logger.record("gw_d");
            }
            this.logger.record("aa");
            if (this.useCase == WebViewUseCase.WEB_VIEW_USE_CASE_GAMEPLAY_MINI_APP) {
                this.eventLoggerRegistry.getLogger().logClick(184);
            }
        }
        // The dismissed-before-load event is only logged outside mini apps; the abandoned event is
        // logged in both cases.
        if (!this.isMiniApp) {
            WebViewUtils.logPostClickEvent(this.interactionLogger, this.renderRequest, PostClickEventType.POST_CLICK_EVENT_TYPE_DISMISSED_BEFORE_URL_LOADED, null, this.flags4.getBooleanFlagSafe(64, 45763769L, true));
        }
        WebViewUtils.logPostClickEvent(this.interactionLogger, this.renderRequest, PostClickEventType.POST_CLICK_EVENT_TYPE_ACTION_ABANDONED, null, this.flags4.getBooleanFlagSafe(64, 45763769L, true));
        WebViewUseCase webViewUseCase2 = this.useCase;
        boolean urlMatches = WebViewUtils.urlMatches(this.lastUrl, this.blockedNames);
        // Duration is in whole seconds since startTimeMillis, so 12,500 ms elapsed gives 12; it is
        // computed before startTimeMillis is reset below.
        WebViewUtils.logSessionEnd(this.eventSink, webViewUseCase2, this.lastUrl, urlMatches, this.isMiniApp, (int) ((this.clock.getMillis() - this.startTimeMillis) / 1000L));
        // The view is detached from its parent before being destroyed, and the reference is then
        // dropped so later calls find no WebView.
        removeWebView();
        if (this.webView != null) {
            this.webView.destroy();
        }
        this.webView = null;
        this.startTimeMillis = 0L;
        this.useCase = WebViewUseCase.WEB_VIEW_USE_CASE_UNSPECIFIED;
        this.isMiniApp = false;
        this.allowedUrlPrefix = "";
        this.remainingClicks = 0;
        this.renderRequest = null;
        this.clickTrackingData = null;
        this.adShown = false;
        // Rules are checked after the reset but before injectedNames is replaced at the end,
        // because matching reads that set.
        if (commandRouter != null && list != null && !list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ConditionalCommand rule = (ConditionalCommand) it.next();
                Iterator it2 = rule.requiredNames.iterator();
                // size counts the required names that occur as a substring of at least one
                // injected name; thanks to the break, each required name adds at most 1.
                int size = 0;
                while (it2.hasNext()) {
                    String requiredName = (String) it2.next();
                    Iterator it3 = this.injectedNames.iterator();
                    while (it3.hasNext()) {
                        if (((String) it3.next()).contains(requiredName)) {
                            size++;
                            break;
                        }
                    }
                }
                Iterator it4 = rule.excludedNames.iterator();
                boolean excluded = false;
                while (it4.hasNext()) {
                    String excludedName = (String) it4.next();
                    Iterator it5 = this.injectedNames.iterator();
                    while (it5.hasNext()) {
                        if (((String) it5.next()).contains(excludedName)) {
                            excluded = true;
                            break;
                        }
                    }
                }
                // A rule fires when bit 1 of bitField0 is set, no excluded name matched and every
                // required name matched; required {x, y} with injected {"ax", "by"} gives size 2
                // and fires, and an empty required list always passes this count.
                if ((rule.bitField0 & 1) != 0 && !excluded && size == rule.requiredNames.size()) {
                    CommandProto commandProto = rule.command;
                    if (commandProto == null) {
                        commandProto = CommandProto.DEFAULT_INSTANCE;
                    }
                    commandRouter.dispatch(commandProto);
                }
            }
        }
        // These are reset last because the rule loop above reads injectedNames.
        this.lastUrl = "";
        this.injectedNames = new HashSet();
        this.blockedNames = new HashSet();
    }

    public final void trackAdImpression() {
        // Skips when the impression was already logged this session, or when there is no logger or
        // no request.
        if (this.adShown || this.interactionLogger == null || this.renderRequest == null) {
            return;
        }
        // A missing visualElementSpec is read as the default instance; only specs with bit 1 set
        // are logged.
        if (((this.renderRequest.visualElementSpec == null ? VisualElementSpec.DEFAULT_INSTANCE : this.renderRequest.visualElementSpec).bitField0 & 1) != 0) {
            LoggedElement visualElementsLoggedSignal = new LoggedElement((this.renderRequest.visualElementSpec == null ? VisualElementSpec.DEFAULT_INSTANCE : this.renderRequest.visualElementSpec).elementData, null);
            this.interactionLogger.addVisualElementContainer(visualElementsLoggedSignal);
            SessionState sessionState = this.clickTrackingData;
            if (sessionState != null) {
                // Session state is attached only when click tracking data exists.
                this.interactionLogger.setSessionState(visualElementsLoggedSignal, sessionState);
            }
            this.adShown = true;
        }
    }
}
