/*
 * Static Android helpers: a guarded frame-velocity setter, a pair that lifts a RecyclerView child
 * above its siblings while it is translated and later restores it, photo picker probes, a
 * bottom-sheet peek height from fraction resources, and a media output panel launcher.
 * applyTranslation stores the original elevation under a view tag that resetViewState restores and
 * clears, so the two calls must pair up.
 */
package unnamed;
import kotlin.NoWhenBranchMatchedException;
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.ext.SdkExtensions;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;
import java.util.List;

public final class Bootstrap {
    public Bootstrap() {
    }

    /**
     * Where setFrameContentVelocity is missing at runtime the call throws NoSuchMethodError, a
     * LinkageError, so it becomes a no-op.
     */
    public static void setFrameVelocity(View view, float velocity) {
        try {
            view.setFrameContentVelocity(velocity);
        } catch (LinkageError e) {
        }
    }

    /**
     * Restores the elevation that applyTranslation saved if a Float is stored, then clears the tag
     * so the next lift saves afresh, and zeroes the translation.
     */
    public static final void resetViewState(View view) {
        Object saved = view.getTag(2131428986);
        if (saved instanceof Float) {
            float savedElevation = ((Float) saved).floatValue();
            view.setElevation(savedElevation);
        }
        view.setTag(2131428986, null);
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);

    }

    public static final void applyTranslation(RecyclerView recyclerView, View view, float translationX, float translationY, boolean enableHigherElevation) {
        if (enableHigherElevation) {
            Object savedTag = view.getTag(2131428986);
            // An existing tag means the original elevation is already saved; saving again would
            // store the raised value instead.
            if (savedTag == null) {
                Float originalElevation = view.getElevation();
                int childCount = recyclerView.getChildCount();
                float maxSiblingElevation = 0.0f;
                for (int i = 0; i < childCount; i++) {
                    View sibling = recyclerView.getChildAt(i);
                    if (sibling != view) {
                        float elevation = sibling.getElevation();
                        if (elevation > maxSiblingElevation) {
                            maxSiblingElevation = elevation;
                        }
                    }
                }
                // One above the tallest sibling with a floor of 0: siblings at 2 and 4 give 5, and
                // no sibling above 0 gives 1.
                view.setElevation(1.0f + maxSiblingElevation);
                view.setTag(2131428986, originalElevation);
            }
        }
        view.setTranslationX(translationX);
        view.setTranslationY(translationY);
    }

    /**
     * Matches only system apps and default-category handlers for the androidx PICK_IMAGES action;
     * the result is null when none qualifies.
     */
    public static final ResolveInfo resolvePickImagesActivity(Context context) {
        return context.getPackageManager().resolveActivity(new Intent("androidx.activity.result.contract.action.PICK_IMAGES"), PackageManager.MATCH_SYSTEM_ONLY | PackageManager.MATCH_DEFAULT_ONLY);
    }

    /**
     * ImageAndVideo yields null, meaning no MIME filter; an unknown subtype throws
     * NoWhenBranchMatchedException.
     */
    public static final String getMimeType(PickVisualMedia.VisualMediaType mediaKind) {
        String str;
        if (mediaKind instanceof PickVisualMedia.ImageOnly) {
            str = "image/*";
        } else if (mediaKind instanceof PickVisualMedia.VideoOnly) {
            str = "video/*";
        } else if (mediaKind instanceof PickVisualMedia.SingleMimeType) {
            str = ((PickVisualMedia.SingleMimeType) mediaKind).getMimeType();
        } else if (mediaKind instanceof PickVisualMedia.ImageAndVideo) {
            str = null;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return str;
    }

    public static final boolean isPhotoPickerAvailable() {
        if (Build.VERSION.SDK_INT >= 33) {
            return true;
        }
        // The API 30 check guards SdkExtensions, which exists only from API 30.
        if (Build.VERSION.SDK_INT >= 30 && SdkExtensions.getExtensionVersion(30) >= 2) {
            return true;
        }
        return false;
    }

    public static final void prefetchPickImagesMaxLimit() {
        if (isPhotoPickerAvailable()) {
            // The result is discarded; the guard keeps the call off devices that lack the picker
            // API.
            MediaStore.getPickImagesMaxLimit();
        }
    }

    public static int getSheetHeightPixels(Context context) {
        int screenWidth, screenHeight;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenHeight = metrics.heightPixels;
        screenWidth = metrics.widthPixels;

        float height;
        TypedValue typedValue = new TypedValue();
        // Width strictly below height picks portrait, so a square screen uses the landscape value.
        int id = (screenWidth < screenHeight) ? R.fraction.default_sheet_peek_height_percentage_portrait : R.fraction.default_sheet_peek_height_percentage_landscape;
        context.getResources().getValue(id, typedValue, true);
        // A dimension resource converts to pixels through the display metrics.
        if (typedValue.type == TypedValue.TYPE_DIMENSION) {
            height = typedValue.getDimension(metrics);
        } else if (typedValue.type == TypedValue.TYPE_FRACTION) {
            // Width is both the base and the parent base, so 50% on a 1080-pixel-wide screen gives
            // 540.
            height = typedValue.getFraction(metrics.widthPixels, metrics.widthPixels);
        } else {
            return ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        return (int) height;
    }

    /**
     * Returns true only after starting the panel activity of a system or updated system app, the
     * first such match in query order.
     */
    public static boolean launchMediaOutputPanel(Context context) {
        Intent mediaOutputIntent = (new Intent()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).setAction("com.android.settings.panel.action.MEDIA_OUTPUT").putExtra("com.android.settings.panel.extra.PACKAGE_NAME", context.getPackageName());
        PackageManager packageManager = context.getPackageManager();
        List outputApps = packageManager.queryIntentActivities(mediaOutputIntent, 0);
        Iterator it = outputApps.iterator();

        while (it.hasNext()) {
            ActivityInfo activityInfo = ((ResolveInfo) it.next()).activityInfo;
            if (activityInfo != null && activityInfo.applicationInfo != null) {
                ApplicationInfo appInfo = activityInfo.applicationInfo;
                if ((appInfo.flags & (ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) != 0) {
                    // Pinning the package sends the launch to the app just checked rather than to
                    // another handler.
                    mediaOutputIntent.setPackage(appInfo.packageName);
                    context.startActivity(mediaOutputIntent);
                    return true;
                }
            }
        }
        return false;
    }

    public Bootstrap(int i) {
    }
}
