/*
 * Opens URIs in a Custom Tabs capable browser, choosing that browser once in the constructor and
 * configuring the launch intent from the settings entity each time. The chosen package is cached
 * in the static BoundaryReflection.cachedPackage, shared by all instances; a null cache is
 * recomputed on every construction. canHandleInternally first checks whether any app other than
 * the generic link handlers claims the URI and only then calls canOpenExternally, which builds a
 * themed custom tab intent and starts it. Settings are read through getCustomTabsExtension at each
 * use, so they are never held on the instance.
 */
package unnamed;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.TypedArray;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;

import java.util.Objects;
import java.util.OptionalInt;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class CustomTabsUrlHandler implements UrlHandler {
    private static final int[] STYLE_ATTRS = {2130969562};
    private final CachedEntityStore settings;
    private final Context context;
    private final String preferredPackage;

    public CustomTabsUrlHandler(CachedEntityStore settings, Context context) {
        this.settings = settings;
        // getClass() here rejects a null context with NullPointerException before anything is
        // stored.
        context.getClass();
        this.context = context;
        boolean useDefaultPackage = false;
        String preferredPackage = null;
        try {
            // Any RuntimeException from the settings read or package queries lands in the catch
            // below, leaving preferredPackage null so canOpenExternally returns false.
            useDefaultPackage = getCustomTabsExtension(settings).useDefaultPackage;

            String packageString = BoundaryReflection.cachedPackage;
            if (packageString == null) {
                PackageManager pm = context.getPackageManager();
                // A generic https view intent stands in for "any browser" when asking which
                // activities handle web links.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.example.com"));
                ResolveInfo defaultViewHandlerInfo = pm.resolveActivity(intent, 0);
                String defaultViewHandlerPackageName = null;

                if (defaultViewHandlerInfo != null) {
                    defaultViewHandlerPackageName = defaultViewHandlerInfo.activityInfo.packageName;
                }

                // Every activity handling that intent is kept only if its package also exports a
                // CustomTabsService.
                List<ResolveInfo> resolvedActivityList = pm.queryIntentActivities(intent, 0);
                List<String> packagesSupportingCustomTabs = new ArrayList<>();
                Iterator<ResolveInfo> iterator = resolvedActivityList.iterator();

                while(iterator.hasNext()) {
                    ResolveInfo info = iterator.next();
                    Intent serviceIntent = new Intent();
                    serviceIntent.setAction("android.support.customtabs.action.CustomTabsService");
                    serviceIntent.setPackage(info.activityInfo.packageName);
                    if (pm.resolveService(serviceIntent, 0) != null) {
                        packagesSupportingCustomTabs.add(info.activityInfo.packageName);
                    }
                }

                // With two or more supporters and no rule matching, no branch assigns, so the
                // cache stays null and the selection runs again next time.
                if (packagesSupportingCustomTabs.isEmpty()) {
                    BoundaryReflection.cachedPackage = null;
                } else if (packagesSupportingCustomTabs.size() == 1) {
                    BoundaryReflection.cachedPackage = (String)packagesSupportingCustomTabs.get(0);
                } else if (!TextUtils.isEmpty(defaultViewHandlerPackageName) && !this.hasSpecializedHandlerIntents(context, intent) && packagesSupportingCustomTabs.contains(defaultViewHandlerPackageName)) {
                    BoundaryReflection.cachedPackage = defaultViewHandlerPackageName;
                } else if (packagesSupportingCustomTabs.contains("com.android.chrome")) {
                    BoundaryReflection.cachedPackage = "com.android.chrome";
                } else if (packagesSupportingCustomTabs.contains("com.chrome.beta")) {
                    BoundaryReflection.cachedPackage = "com.chrome.beta";
                } else if (packagesSupportingCustomTabs.contains("com.chrome.dev")) {
                    BoundaryReflection.cachedPackage = "com.chrome.dev";
                }
            }

            preferredPackage = BoundaryReflection.cachedPackage;

        } catch (RuntimeException e) {
            // Lookup failed: no custom tabs package is used.
        }

        // A resolved "com.google.android.apps.chrome" is dropped unless useDefaultPackage is set;
        // any other result, including null, is kept.
        if (useDefaultPackage || !Objects.equals(preferredPackage, "com.google.android.apps.chrome")) {
            this.preferredPackage = preferredPackage;
        }
        else {
            this.preferredPackage = null;
        }
    }

    private boolean hasSpecializedHandlerIntents(Context context, Intent intent) {
        try {
            PackageManager pm = context.getPackageManager();
            // Flag 64 is PackageManager.GET_RESOLVED_FILTER, needed so that resolveInfo.filter is
            // filled in below.
            List<ResolveInfo> handlers = pm.queryIntentActivities(intent, 64);
            if (handlers != null && handlers.size() != 0) {
                Iterator<ResolveInfo> iterator = handlers.iterator();

                while(iterator.hasNext()) {
                    ResolveInfo resolveInfo = iterator.next();
                    IntentFilter filter = resolveInfo.filter;
                    // A handler whose filter names both a data authority and a data path counts as
                    // specialized, which stops the default handler from being picked above.
                    if (filter != null && filter.countDataAuthorities() != 0 && filter.countDataPaths() != 0 && resolveInfo.activityInfo != null) {
                        return true;
                    }
                }
            }
        } catch (RuntimeException e) {
            Log.e("CustomTabsHelper", "Runtime exception while getting specialized handlers");
        }

        return false;
    }

    /**
     * Returns the entity's extension only when settings and entity exist, the 2097152 bit is set
     * and the extension is non-null; every other case gets DEFAULT_INSTANCE, so callers never
     * receive null.
     */
    private static CustomTabsConfig getCustomTabsExtension(CachedEntityStore settings) {
        CustomTabsConfig config;
        if (settings != null && settings.getEntity() != null && (settings.getEntity().bits & 2097152) != 0) {
            config = settings.getEntity().customTabsExtension;
            if (config == null) {
                config = CustomTabsConfig.DEFAULT_INSTANCE;
            }
        } else {
            config = CustomTabsConfig.DEFAULT_INSTANCE;
        }
        return config;
    }

    @Override
    public final boolean canHandleInternally(Context context, Uri uri) {
        ViewIntents viewIntents = CustomTabsUtils.viewIntents;

        Set otherHandlers = new HashSet();
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        // Flag 65536 is PackageManager.MATCH_DEFAULT_ONLY, limiting results to activities that
        // accept implicit default-category intents.
        List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent, 65536);
        if (list != null) {
            int len = list.size();

            for(int i = 0; i < len; ++i) {
                String packageName = list.get(i).activityInfo.packageName;
                Set links = viewIntents.linkPackages;
                // The shared viewIntents set of link-handling packages is filled on first need and
                // reused by later calls and instances.
                if (links == null) {
                    // Lazily collects the packages that handle the shared link intent.
                    viewIntents.linkPackages = new HashSet();
                    List<ResolveInfo> linkHandlers = context.getPackageManager().queryIntentActivities(ViewIntents.linkIntent, 65536);
                    int linkCount = linkHandlers.size();
                    for (int j = 0; j < linkCount; ++j) {
                        viewIntents.linkPackages.add(linkHandlers.get(j).activityInfo.packageName);
                    }
                    links = viewIntents.linkPackages;
                }
                if (!links.contains(packageName)) {
                    otherHandlers.add(packageName);
                }
            }
        }

        // Proceeds only when every handler is a generic link handler or the URI carries noapp=1;
        // e.g. a browser plus a dedicated app with no noapp gives false. A true result means the
        // tab has already been launched.
        return otherHandlers.isEmpty() || "1".equals(uri.getQueryParameter("noapp")) ? canOpenExternally(context, uri) : false;
    }

    @Override
    public final boolean canOpenExternally(Context context, Uri uri) {
        // An empty or null preferred package returns false without building or starting anything.
        if (!TextUtils.isEmpty(this.preferredPackage)) {
            CustomTabsIntentBuilder customTabsSettings = new CustomTabsIntentBuilder((byte[])null, (byte[])null);
            TransitionConfig transitionConfig = new TransitionConfig(null);
            // STYLE_ATTRS holds one attribute, so index 0 is the close button icon resource, 0
            // when the theme does not set it.
            TypedArray attrs = context.obtainStyledAttributes(STYLE_ATTRS);
            int closeButtonIcon = attrs.getResourceId(0, 0);
            attrs.recycle();
            int menuColor = -1;
            TypedValue colorValue = new TypedValue();
            boolean isDarkTheme;
            // Dark mode comes either from a boolean theme attribute whose data equals 1, or from
            // the uiMode night bits (mask 48) equalling UI_MODE_NIGHT_YES (32).
            if (getCustomTabsExtension(this.settings).useThemeAttr) {
                isDarkTheme = context.getTheme().resolveAttribute(2130971069, colorValue, true) && colorValue.data == 1;
            } else {
                int currentNightMode = context.getResources().getConfiguration().uiMode & 48;
                isDarkTheme = currentNightMode == 32;
            }

            // Dark themes fall back to opaque black when their colour attribute is missing; light
            // themes keep -1 (white) in that case.
            if (isDarkTheme) {
                if (context.getTheme().resolveAttribute(2130971033, colorValue, true)) {
                    menuColor = colorValue.data;
                } else {
                    menuColor = -16777216;
                }
            } else if (context.getTheme().resolveAttribute(2130971035, colorValue, true)) {
                menuColor = colorValue.data;
            }

            ((Intent)customTabsSettings.host).putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 0);
            // OR-ing with 0xFF000000 forces full alpha; e.g. 0x00123456 becomes 0xFF123456.
            Integer toolbarColor = menuColor | -16777216;
            ((ToolbarColorParams)customTabsSettings.guard).childFragmentManager = toolbarColor;
            ((Intent)customTabsSettings.host).putExtra("android.support.customtabs.extra.CLOSE_BUTTON_ICON", BitmapFactory.decodeResource(context.getResources(), closeButtonIcon));
            int direction = transitionConfig.direction;
            int directionIndex = direction - 1;
            // A direction of 0 throws NullPointerException; only directions 1 and 2 set enter and
            // exit animations, any other value launches without them.
            if (direction == 0) {
                throw new NullPointerException();
            }
            if (directionIndex == 0 || directionIndex == 1) {
                boolean useDefault = !getCustomTabsExtension(this.settings).useAltAnimation;
                // useAltAnimation swaps the enter animation resource while the other animation
                // resources stay fixed.
                customTabsSettings.startAnimationOptions = ActivityOptions.makeCustomAnimation(context, true == useDefault ? 2130771974 : 2130772007, 2130771969);
                ActivityOptionsWrapper exitAnimation = new ActivityOptionsWrapper(ActivityOptions.makeCustomAnimation(context, 2130771968, 2130771976));
                ((Intent)customTabsSettings.host).putExtra("android.support.customtabs.extra.EXIT_ANIMATION_BUNDLE", exitAnimation.toBundle());
            }

            // The built holder carries both the intent and the start options; the options are
            // passed to startActivity at the end.
            AnimationHolder result = customTabsSettings.buildCustomTabsIntent();
            ((Intent)result.intent).setPackage(this.preferredPackage);
            CustomTabsUtils.configureIntent(context, (Intent)result.intent, uri);
            ((Intent)result.intent).putExtra("com.android.browser.application_id", context.getPackageName());
            Intent launchIntent = (Intent)result.intent;
            CustomTabsConfig config = getCustomTabsExtension(this.settings);
            boolean sendToExternal;
            if (!config.sendToExternalHandler) {
                sendToExternal = false;
            } else {
                String url = uri.toString();
                // Only URLs containing one of these four ad-click paths are sent to an external
                // handler, and only when the setting enables it.
                sendToExternal = url.contains("www.google.com/aclk") || url.contains("www.googleadservices.com/pagead/aclk") || url.contains("googleads.g.doubleclick.net/aclk") || url.contains("adclick.g.doubleclick.net/aclk");
            }

            launchIntent.putExtra("android.support.customtabs.extra.SEND_TO_EXTERNAL_HANDLER", sendToExternal);
            ((Intent)result.intent).putExtra("com.google.android.apps.chrome.EXTRA_OPEN_NEW_INCOGNITO_TAB", false);
            ((Intent)result.intent).putExtra("org.chromium.chrome.browser.customtabs.HIDE_INCOGNITO_ICON", false);
            ((Intent)result.intent).putExtra("org.chromium.chrome.browser.customtabs.USE_NORMAL_PROFILE_STYLE", false);
            ((Intent)result.intent).putExtra("androidx.browser.customtabs.extra.CLOSE_BUTTON_POSITION", 2);
            // The translucent extra is added only when enabled and the colour string parses with
            // Color.parseColor; an empty or unparseable string adds nothing.
            OptionalInt translucentColor = OptionalInt.empty();
            if (getCustomTabsExtension(this.settings).hasTranslucentBackground) {
                String colorHex = getCustomTabsExtension(this.settings).translucentColor;
                if (TextUtils.isEmpty(colorHex)) {
                    translucentColor = OptionalInt.empty();
                } else {
                    try {
                        translucentColor = OptionalInt.of(Color.parseColor(colorHex));
                    } catch (IllegalArgumentException e) {
                        translucentColor = OptionalInt.empty();
                    }
                }
            }

            if (translucentColor.isPresent()) {
                ((Intent)result.intent).putExtra("androidx.browser.customtabs.extra.TRANSLUCENT_BACKGROUND", translucentColor.getAsInt());
            }

            if (getCustomTabsExtension(this.settings).enableUrlbarHiding) {
                ((Intent)result.intent).putExtra("android.support.customtabs.extra.ENABLE_URLBAR_HIDING", true);
            }

            ((Intent)result.intent).setData(uri);
            // Starting the activity here is what makes both this method and canHandleInternally
            // report true.
            context.startActivity((Intent)result.intent, (Bundle)result.options);
            return true;
        } else {
            return false;
        }
    }
}
