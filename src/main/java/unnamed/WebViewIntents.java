/*
 * Turns a URI from a web view into an intent that only browsable activities may receive, starts
 * it, and logs each outcome as a navigation event. buildIntentHolder parses and sanitizes the URI
 * into a holder, or returns null when it cannot parse it. openIntent then starts the holder's
 * sanitized intent, logging 14 on success and 15 on each failure.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import java.net.URISyntaxException;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;
import com.google.common.base.Strings;

public final class WebViewIntents {
    public static final String TAG;

    static {
        final String simpleName;
        simpleName = "aeof";
        TAG = simpleName;
    }

    private WebViewIntents() {
    }

    /**
     * Builds a navigation event with the host, the use case, page-loaded set and allowlisted
     * cleared, then wraps it in the client data of a new interaction logged in the web-view flow.
     * With a null logger nothing happens.
     */
    public static void logNavigationEvent(final String s, final InteractionLogger logger, final int n, final WebViewUseCase useCase) {
        if (logger != null) {
            final GeneratedMessageLite.Builder createBuilder;
            createBuilder = WebViewNavigationEvent.DEFAULT_INSTANCE.newBuilderForType();
            // Each field write comes after copyOnWrite so the builder changes its own message
            // instance, and each write sets the matching presence bit in bitField0.
            BuilderAccess.copyOnWrite(createBuilder);
            final WebViewNavigationEvent event = (WebViewNavigationEvent) BuilderAccess.instance(createBuilder);
            event.bitField0 |= 0x8;
            event.pageLoaded = true;
            BuilderAccess.copyOnWrite(createBuilder);
            final WebViewNavigationEvent event2 = (WebViewNavigationEvent) BuilderAccess.instance(createBuilder);
            event2.useCase = useCase.value;
            event2.bitField0 |= 0x2;
            BuilderAccess.copyOnWrite(createBuilder);
            final WebViewNavigationEvent event3 = (WebViewNavigationEvent) BuilderAccess.instance(createBuilder);
            event3.bitField0 |= 0x4;
            event3.allowlistedOrigin = false;
            final String host = Strings.nullToEmpty(s);
            BuilderAccess.copyOnWrite(createBuilder);
            final WebViewNavigationEvent event4 = (WebViewNavigationEvent) BuilderAccess.instance(createBuilder);
            event4.bitField0 |= 0x1;
            event4.host = host;
            final WebViewNavigationEvent event5 = (WebViewNavigationEvent) createBuilder.build();
            // The interaction gets n minus one, so the 14 passed after a successful launch becomes
            // 13.
            final LoggedInteraction interaction = new LoggedInteraction(n - 1, 32);
            final GeneratedMessageLite.Builder createBuilder2 = ExtendedVideoDetails.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(createBuilder2);
            final ExtendedVideoDetails clientData = (ExtendedVideoDetails) BuilderAccess.instance(createBuilder2);
            event5.getClass();
            clientData.caption = event5;
            clientData.status |= 0x200000;
            interaction.clientData = (ExtendedVideoDetails) createBuilder2.build();
            logger.logEvent(interaction, FlowType.FLOW_TYPE_WEB_VIEW);
        }
    }

    public static WebViewIntentHolder buildIntentHolder(final Uri uri, final InteractionLogger logger, final WebViewUseCase useCase, final WebViewIntentConfig config) {
        String string = "";
        try {
            final boolean d = config.stripIntentExtras;
            if (uri == null) {
                // A null URI yields a holder with every field null, which openIntent reports as a
                // null sanitized intent.
                return new WebViewIntentHolder(null, null, null, null);
            }
            final String scheme = uri.getScheme();
            if (scheme == null) {
                // A URI with no scheme keeps only the URI, and no intent is built.
                return new WebViewIntentHolder(uri, null, null, null);
            }
            Intent uri2;
            if (scheme.equals("intent")) {
                // Flag 1 is Intent.URI_INTENT_SCHEME, and flag 2 below is
                // Intent.URI_ANDROID_APP_SCHEME. Any other scheme becomes a plain VIEW intent
                // carrying the URI as data.
                uri2 = Intent.parseUri(uri.toString(), 1);
            }
            else if (scheme.equals("android-app")) {
                uri2 = Intent.parseUri(uri.toString(), 2);
            }
            else {
                uri2 = new Intent("android.intent.action.VIEW", uri);
            }
            // Sanitizing works on a copy, so the parsed intent survives unchanged as the holder's
            // original. Clearing the selector means the launch resolves on this intent alone.
            final Intent intent = new Intent(uri2);
            intent.setSelector(null);
            // When the config strips extras, the action is forced to VIEW and every extra is
            // removed, whatever the parsed intent carried.
            if (d) {
                intent.setAction("android.intent.action.VIEW");
                intent.replaceExtras((Bundle)null);
            }
            // Drop explicit targets so only browsable activities can receive the intent.
            final Intent setComponent = intent.addCategory("android.intent.category.BROWSABLE").setComponent(null);
            final Intent setPackage = setComponent.setPackage(null);
            if (setPackage != null) {
                // For intent and android-app URIs the label is the data's host, staying empty with
                // a warning when there is none. For any other scheme the label is the scheme, so a
                // mailto link is labelled mailto.
                if (scheme.equals("intent") || scheme.equals("android-app")) {
                    final Uri data = setPackage.getData();
                    if (data != null) {
                        if (data.getHost() != null) {
                            string = data.getHost();
                        }
                        else {
                            Log.w("WebViewIntentBuilder", "Host not available from the data URI.");
                        }
                    }
                }
                else {
                    string = scheme;
                }
            }
            return new WebViewIntentHolder(uri, uri2, setPackage, string);
        }
        catch (final URISyntaxException ex) {
            final StringBuilder sb = new StringBuilder(" Could not open URL: ");
            sb.append(uri);
            sb.append(", with exception: ");
            sb.append(ex.getMessage());
            final String string2 = sb.toString();
            ErrorReportConfig.report(Severity.WARNING, LogCategory2.main, "GenericWebView::" + WebViewIntents.TAG + string2, ex);
            // The URI cannot be null here, because parsing happens only after the null check.
            // Callers must handle the null return.
            logNavigationEvent(Strings.nullToEmpty(uri.getHost()), logger, 15, useCase);
            return null;
        }
    }

    public static void openIntent(final WebViewIntentHolder webViewIntentHolder, final Context callerContext, final InteractionLogger logger, final WebViewUseCase useCase) {
        // Walks the wrapper chain from the caller's context down to an Activity or a non-wrapper
        // base. The intent is still started with the caller's context.
        if (webViewIntentHolder.sanitizedIntent != null) {
            Context context = callerContext;
            Context baseContext;
            while (true) {
                if (context instanceof ContextWrapper) {
                    if (!(context instanceof Activity)) {
                        baseContext = ((ContextWrapper)context).getBaseContext();
                        context = baseContext;
                        continue;
                    }
                }
                else if (!(context instanceof Activity)) {
                    // Not started from an activity, so the intent needs its own task.
                    webViewIntentHolder.sanitizedIntent.addFlags(268435456);
                }
                // When needed, 268435456 (Intent.FLAG_ACTIVITY_NEW_TASK) has been added to the
                // holder's own intent, so it stays set if the holder is opened again.
                try {
                    DelayConstant.startActivity(callerContext, webViewIntentHolder.sanitizedIntent);
                    logNavigationEvent(webViewIntentHolder.targetHost, logger, 14, useCase);
                    return;
                }
                catch (final ActivityNotFoundException ex) {
                    final StringBuilder sb = new StringBuilder(" Could not open URL: ");
                    sb.append(webViewIntentHolder.targetUri);
                    sb.append(", with exception: ");
                    sb.append(ex.getMessage());
                    final String string = sb.toString();
                    ErrorReportConfig.report(Severity.WARNING, LogCategory2.main, "GenericWebView::" + WebViewIntents.TAG + string);
                    // A missing handler is reported and logged as a failure instead of being
                    // thrown to the caller.
                    logNavigationEvent(webViewIntentHolder.targetHost, logger, 15, useCase);
                    return;
                }
            }
        }
        else {
            ErrorReportConfig.report(Severity.WARNING, LogCategory2.main, "GenericWebView::" + WebViewIntents.TAG + "Sanitized intent is null.");
            logNavigationEvent(webViewIntentHolder.targetHost, logger, 15, useCase);
        }
    }
}
