/*
 * Opens a URL taken from a command, after optional ad debouncing and macro substitution. The text
 * is parsed into a Uri, macros are replaced by a substituter from the provider using converters
 * passed in the call map, and the result is sent as a VIEW intent. If no activity can handle the
 * intent, a toast is shown. Otherwise the URL goes to a browser when the map asks for that; if
 * not, it is marked as loopback when it resolves to this app, and it is opened unless the URL
 * handler can handle it internally.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import java.util.List;
import java.util.Map;
import javax.inject.Provider;

public final class UrlCommandResolver extends CommandHandler3 {
   private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/command/UrlCommandResolver");
   private final Activity activity;
   private final AdCache adCache;
   private final UrlHandler urlHandler;
   private final Provider serviceProvider;

   public UrlCommandResolver(Activity activity, AdCache adCache, UrlHandler urlHandler, Provider resolver) {
      this.activity = activity;
      this.adCache = adCache;
      this.urlHandler = urlHandler;
      this.serviceProvider = resolver;
   }

   @Override
   public final void execute(CommandProto command, Map map) {
      AdCache debounceManager = this.adCache;
      // The ad cache is optional; when present, the endpoint tag from the map is recorded with the
      // URL debounce type before the URL is handled.
      if (debounceManager != null) {
         debounceManager.cacheAd(AndroidUtils.getValue(map, "com.google.android.libraries.youtube.innertube.endpoint.tag"),
                 AdsDebounceEndpointType.ANDROID_ADS_DEBOUNCE_ENDPOINT_TYPE_URL);
      }

      String url = MusicRendererUtils.getRendererTitle(command);
      Uri uri = UriUtil.parse(url);
      if (uri == null) {
         uri = null;
      } else {
         MacroConverter[] converters = (MacroConverter[]) AndroidUtils.getValueOfType(map, "MacrosConverters.CustomConvertersKey",
                 MacroConverter[].class);
         // If substitution fails, the uri without substitution is kept and still opened; only a
         // warning is logged.
         try {
            uri = ((MacroSubstituter) this.serviceProvider.get()).substitute(uri, converters);
         } catch (UriConversionException e) {
            ((GoogleLogger.Api) ((GoogleLogger.Api) logger.atWarning())
                    .withInjectedLogSite("com/google/android/apps/youtube/music/command/UrlCommandResolver", "parseUri", 106,
                            "UrlCommandResolver.java"))
                    .log("Failed macro substitution for URI: %s", url);
         }
      }

      if (uri != null) {
         Intent intent = new Intent("android.intent.action.VIEW", uri);
         Context context = this.activity;
         GoogleLogger tabsLogger = CustomTabsUtils.defaultLogger;
         // 65536 is PackageManager.MATCH_DEFAULT_ONLY, so only activities that accept the default
         // category are counted.
         List<ResolveInfo> activities = context.getPackageManager().queryIntentActivities(intent, 65536);
         if (activities != null && !activities.isEmpty()) {
            // A missing or non-Boolean "always_launch_in_browser" value falls back to false.
            if ((Boolean) AndroidUtils.getValueIfInstance(map, "always_launch_in_browser", Boolean.FALSE)) {
               CustomTabsUtils.launchInBrowser(context, uri);
            } else {
               int loopbackMode = LoopbackIntents.mode;
               String pack = intent.getPackage();
               String packageName = context.getPackageName();
               // Mark intents that resolve back into this app as loopback
               if (!TextUtils.isEmpty(packageName)) {
                  // With no explicit package, the resolving activities are scanned; the first one
                  // from this app pins the intent to this app's package, so getPackage is non-null
                  // below.
                  if (pack == null) {
                     for (ResolveInfo packInfo : context.getPackageManager()
                             .queryIntentActivities(intent, 65536)) {
                        if (packageName.equals(packInfo.activityInfo.packageName)) {
                           intent.putExtra("is_loopback", true);
                           intent.setPackage(packageName);
                           break;
                        }
                     }
                  } else if (packageName.equals(pack)) {
                     intent.putExtra("is_loopback", true);
                  }
               }

               // A pinned intent is always opened through openIntent; an unpinned one is opened
               // only when the URL handler says it cannot handle the URL internally. Otherwise
               // this method does nothing more.
               if (intent.getPackage() != null || !this.urlHandler.canHandleInternally(context, uri)) {
                  CustomTabsUtils.openIntent(context, intent, uri);
               }
            }
         } else {
            UiUtil.showToast(context, R.string.no_application_can_perform_this_action, 0);
         }
      }
   }
}
