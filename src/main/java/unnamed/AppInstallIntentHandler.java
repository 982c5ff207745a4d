/*
 * Handles an app-install endpoint command by opening the Play Store for the endpoint's app id,
 * choosing among a details dialog, a deep-link view intent and a plain market listing. execute
 * reads the endpoint extension from the message, keeps it and the endpoint tag in fields, builds
 * the allowed intent-type list once, and walks that list, stopping at the first launch. Launches
 * through startForResult pass this handler as the result receiver, so onActivityResult can later
 * route the stored endpoint's cancel commands when the user cancels.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import app.landadex.extension.all.versioncode.DisablePlayStoreUpdatesPatch;
import app.landadex.extension.signature.SignatureSpoof;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.base.Preconditions;

public final class AppInstallIntentHandler extends CommandHandler implements ActivityResultHandler {
   private final InteractionLogger interactionLogger;
   private final CommandRouter2 callback;
   private final Activity activity;
   private final AdCache eventLogger;
   private final CachedEntityStore settings;
   /**
    * Tag read from the command's map in execute; kept so onActivityResult can route cancel
    * commands with it.
    */
   private Object endpointTag;
   private final PanelLayoutHelper command;
   /**
    * Last endpoint parsed by execute; null until execute has run, which onActivityResult checks
    * before routing.
    */
   private AppInstallEndpoint endpoint;

   /**
    * activity and acknowledgeCommandHandler get a getClass() call, which throws
    * NullPointerException on null; eventLogger may be null, since execute checks it.
    */
   public AppInstallIntentHandler(AdCache eventLogger, Activity activity, PanelLayoutHelper acknowledgeCommandHandler, CommandRouter2 callback, InteractionLogger interactionLogger, CachedEntityStore settings) {
      this.eventLogger = eventLogger;
      activity.getClass();
      this.activity = activity;
      acknowledgeCommandHandler.getClass();
      this.command = acknowledgeCommandHandler;
      this.callback = callback;
      this.settings = settings;
      this.interactionLogger = interactionLogger;
   }

   @Override
   public final void execute(CommandMessage message, Map map) {
      this.endpointTag = AndroidUtils.getValue(map, "com.google.android.libraries.youtube.innertube.endpoint.tag");
      // The ad cache is optional; when present, the tag is recorded under the app-install debounce
      // type before any launch is tried.
      if (this.eventLogger != null) {
         this.eventLogger.cacheAd(this.endpointTag, DebounceEndpointType.ANDROID_ADS_DEBOUNCE_ENDPOINT_TYPE_APP_INSTALL);
      }

      GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(AppInstallEndpointProto.appInstallEndpoint);
      ExtensionAccess.verifyExtensionContainingType(message, extension);
      // Throws IllegalArgumentException when the message lacks the app-install endpoint extension,
      // so nothing below runs for other commands.
      Preconditions.checkArgument(ExtensionAccess.hasField(message, extension));
      GeneratedMessageLite.GeneratedExtension endpointExtension = ExtensionAccess.checkIsLite(AppInstallEndpointProto.appInstallEndpoint);
      ExtensionAccess.verifyExtensionContainingType(message, endpointExtension);
      Object storedValue = ExtensionAccess.getField(message, endpointExtension);
      // An unset extension yields the default endpoint instance; the result is also stored in the
      // endpoint field for onActivityResult.
      AppInstallEndpoint endpoint = this.endpoint = (AppInstallEndpoint)(storedValue == null ? endpointExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(endpointExtension, storedValue));
      Activity activity = this.activity;
      String appId = endpoint.appId;
      String referrer = endpoint.referrer;
      String deepLinkUrl = endpoint.deepLinkUrl;
      String callerId = endpoint.callerId;
      boolean overlay = endpoint.overlay;
      boolean loggingEnabled = CommonUtils.getConfigOrDefault(this.settings).loggingEnabled;
      int logRate = CommonUtils.getConfigOrDefault(this.settings).logRate;
      PanelLayoutHelper acknowledgeCommandHandler = this.command;
      // The intent-type list is cached on the helper's cursor and rebuilt only when it is null or
      // empty; if getStyle returns null it stays an empty list and the fallback branch runs.
      if (acknowledgeCommandHandler.cursor == null || ((List) acknowledgeCommandHandler.cursor).isEmpty()) {
         acknowledgeCommandHandler.cursor = new ArrayList();
         FeatureFlags2 appInstallData = acknowledgeCommandHandler.getStyle();
         if (appInstallData != null) {
            Iterator entryIterator = ((Iterable) appInstallData.intentTypeEntries).iterator();

            while(entryIterator.hasNext()) {
               IntentTypeEntry allyOopData = (IntentTypeEntry)entryIterator.next();
               List cursorList = (List) acknowledgeCommandHandler.cursor;
               // Type numbers with no matching enum constant become the UNKNOWN type instead of
               // null, so the loop below never sees a null entry.
               PlayStoreIntentType entryType = PlayStoreIntentType.forNumber(allyOopData.type);
               if (entryType == null) {
                  entryType = PlayStoreIntentType.ANDROID_PLAY_STORE_ENDPOINT_INTENT_TYPE_UNKNOWN;
               }

               cursorList.add(entryType);
            }
         }
      }

      List intentTypes = (List) acknowledgeCommandHandler.cursor;
      InteractionLogger interactionLogger = this.interactionLogger;
      GoogleLogger logger = CustomTabsUtils.logger;
      // A missing or empty caller id defaults to this app's package name.
      if (callerId == null || callerId.isEmpty()) {
         callerId = activity.getApplication().getPackageName();
      }

      if (deepLinkUrl == null || deepLinkUrl.isEmpty()) {
         if (loggingEnabled) {
            ((GoogleLogger.Api)((GoogleLogger.Api)((GoogleLogger.Api)CustomTabsUtils.logger.atWarning()).every(logRate)).withInjectedLogSite("com/google/android/libraries/youtube/common/async/ExternalIntents", "createDeepLinkUrl", 350, "ExternalIntents.java")).log("Android intent handling fallback createDeepLinkUrl for app id: %s", appId);
         }

         deepLinkUrl = "market://details?id=" + appId;
         if (referrer != null) {
            deepLinkUrl = deepLinkUrl + "&referrer=" + referrer;
         }
      }

      // Each listed type is tried in order; a type whose conditions fail or whose launch throws
      // falls through to the warning and the next type, and if none launches, execute returns
      // without opening anything.
      if (intentTypes != null && !intentTypes.isEmpty()) {
         Iterator iterator = intentTypes.iterator();

         while(iterator.hasNext()) {
            PlayStoreIntentType intentType = (PlayStoreIntentType)iterator.next();
            try {
               int ordinal = intentType.ordinal();
               // Types at ordinal 0 or 1 go straight to the market listing and end the loop.
               if (ordinal == 0 || ordinal == 1) {
                  CustomTabsUtils.launchMarketListing(activity, appId, referrer);
                  return;
               }

               if (ordinal == 2) {
                  // The dialog route needs the FINSKY type in the list and a Play Store version
                  // code of at least 80300024; otherwise this type is skipped.
                  if (intentTypes.contains(PlayStoreIntentType.ANDROID_PLAY_STORE_ENDPOINT_INTENT_TYPE_FINSKY)
                        && DisablePlayStoreUpdatesPatch.getVersionCode(SignatureSpoof.getPackageInfo(activity.getPackageManager(), "com.android.vending", 0)) >= 80300024) {
                     // The details dialog is addressed by action and Play Store package, with the
                     // app id passed as docid.
                     Intent dialogIntent = new Intent("com.android.finsky.APP_DETAILS_DIALOG");
                     dialogIntent.putExtra("docid", appId);
                     if (referrer != null) {
                        dialogIntent.putExtra("referrer", referrer);
                     }

                     dialogIntent.setPackage("com.android.vending");
                     CustomTabsUtils.startForResult(activity, dialogIntent, interactionLogger, this);
                     return;
                  }
               } else if (ordinal == 3) {
                  // This route needs the ALLEY_OOP type in the list, a Play Store version code of
                  // at least 80710000 and a non-null caller id.
                  if (intentTypes.contains(PlayStoreIntentType.ANDROID_PLAY_STORE_ENDPOINT_INTENT_TYPE_ALLEY_OOP)
                        && DisablePlayStoreUpdatesPatch.getVersionCode(SignatureSpoof.getPackageInfo(activity.getPackageManager(), "com.android.vending", 0)) >= 80710000
                        && callerId != null) {
                     // Market URLs first try an explicit Play Store activity: the deep-link
                     // handler unless it is disabled (component state 2), else the transparent
                     // main activity unless that is disabled. If the chosen component does not
                     // resolve, control falls to the package-scoped view intent below rather than
                     // to the other component.
                     if (deepLinkUrl.startsWith("market://details?id=")) {
                        Intent deepLinkIntent = new Intent("android.intent.action.VIEW");
                        deepLinkIntent.setPackage("com.android.vending");
                        deepLinkIntent.setData(Uri.parse(deepLinkUrl));
                        deepLinkIntent.putExtra("overlay", overlay);
                        deepLinkIntent.putExtra("callerId", callerId);
                        PackageManager packageManager = activity.getPackageManager();
                        if (packageManager.getComponentEnabledSetting(new ComponentName("com.android.vending", "com.google.android.finsky.activities.MarketDeepLinkHandlerActivity")) != 2) {
                           deepLinkIntent.setComponent(new ComponentName("com.android.vending", "com.google.android.finsky.activities.MarketDeepLinkHandlerActivity"));
                           deepLinkIntent.setAction("android.intent.action.VIEW");
                           deepLinkIntent.addCategory("android.intent.category.DEFAULT");
                           if (deepLinkIntent.resolveActivity(activity.getPackageManager()) != null) {
                              CustomTabsUtils.startForResult(activity, deepLinkIntent, interactionLogger, this);
                              return;
                           }
                        } else if (activity.getPackageManager().getComponentEnabledSetting(new ComponentName("com.android.vending", "com.google.android.finsky.transparentmainactivity.TransparentMainActivity")) != 2) {
                           deepLinkIntent.setComponent(new ComponentName("com.android.vending", "com.google.android.finsky.transparentmainactivity.TransparentMainActivity"));
                           deepLinkIntent.setAction("android.intent.action.VIEW");
                           deepLinkIntent.addCategory("android.intent.category.DEFAULT");
                           if (deepLinkIntent.resolveActivity(activity.getPackageManager()) != null) {
                              CustomTabsUtils.startForResult(activity, deepLinkIntent, interactionLogger, this);
                              return;
                           }
                        }
                     }

                     // Non-market deep links, and market links whose explicit component could not
                     // be used, open as a VIEW intent limited to the Play Store package with the
                     // same overlay and caller id extras.
                     Intent viewIntent = new Intent("android.intent.action.VIEW");
                     viewIntent.setPackage("com.android.vending");
                     viewIntent.setData(Uri.parse(deepLinkUrl));
                     viewIntent.putExtra("overlay", overlay);
                     viewIntent.putExtra("callerId", callerId);
                     CustomTabsUtils.startForResult(activity, viewIntent, interactionLogger, this);
                     return;
                  }
               }
            } catch (Exception e) {
               // Any failure is logged below and the next intent type is tried.
            }

            // Reached only when the current type did not launch; the warning is rate-limited to
            // one in every logRate calls.
            if (loggingEnabled) {
               ((GoogleLogger.Api)((GoogleLogger.Api)((GoogleLogger.Api)CustomTabsUtils.logger.atWarning()).every(logRate)).withInjectedLogSite("com/google/android/libraries/youtube/common/async/ExternalIntents", "installApp", 325, "ExternalIntents.java")).log("Android intent handling failure for app id: %s, intentType: %s", appId, intentType.number);
            }
         }
      } else {
         // With no intent types, a null app id fails here with NullPointerException before the
         // fallback runs.
         appId.getClass();
         if (loggingEnabled) {
            ((GoogleLogger.Api)((GoogleLogger.Api)((GoogleLogger.Api)CustomTabsUtils.logger.atWarning()).every(logRate)).withInjectedLogSite("com/google/android/libraries/youtube/common/async/ExternalIntents", "installApp", 195, "ExternalIntents.java")).log("Android intent handling fallback triggered for app id: %s", appId);
         }

         fallback: {
            Intent dialogIntent;
            try {
               // The labelled block drops to the market listing when the Play Store version code
               // is below 80300024 or the package is not found; otherwise the details dialog is
               // started and execute returns.
               if (DisablePlayStoreUpdatesPatch.getVersionCode(SignatureSpoof.getPackageInfo(activity.getPackageManager(), "com.android.vending", 0)) < 80300024) {
                  break fallback;
               }

               dialogIntent = new Intent("com.android.finsky.APP_DETAILS_DIALOG");
               dialogIntent.putExtra("docid", appId);
               if (referrer != null) {
                  dialogIntent.putExtra("referrer", referrer);
               }

               dialogIntent.setPackage("com.android.vending");
            } catch (PackageManager.NameNotFoundException e) {
               break fallback;
            }

            CustomTabsUtils.startForResult(activity, dialogIntent, interactionLogger, this);
            return;
         }

         CustomTabsUtils.launchMarketListing(activity, appId, referrer);
      }
   }

   @Override
   public final boolean onActivityResult(int i, int i2, Intent intent) {
      // Only request code 907 is claimed here; any other code returns false, reporting it as not
      // handled.
      switch (i) {
         case 907:
            // A result code of 0 (Activity.RESULT_CANCELED) after an endpoint has been parsed
            // routes that endpoint's cancel commands with the stored tag; other results are
            // consumed without action.
            if (i2 == 0 && this.endpoint != null) {
               this.callback.routeAllWith(this.endpoint.cancelCommands, this.endpointTag);
            }

            return true;
         default:
            return false;
      }
   }
}
