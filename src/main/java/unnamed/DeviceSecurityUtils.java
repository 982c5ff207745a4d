/*
 * Groups static helpers that are not related to each other. They map a biometric error code to a
 * localized message, match a string against a string-array resource, wrap an executor task as a
 * ListenableFuture, and read window layout data. The sidecar helpers read a field directly and
 * fall back to a reflective getter when the field does not exist at runtime. toDisplayFoldInfo
 * filters folding features against the window bounds and adds engagement modes, and
 * getDisplayFoldInfo chooses by API level how to get the window metrics. The instance callbacks
 * have empty bodies.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.hardware.biometrics.BiometricManager;
import android.os.Build;
import android.util.Log;

import androidx.window.extensions.layout.DisplayFeature;
import androidx.window.extensions.layout.FoldingFeature;
import androidx.window.extensions.layout.WindowLayoutInfo;
import androidx.window.sidecar.SidecarDeviceState;
import androidx.window.sidecar.SidecarWindowLayoutInfo;

import com.google.common.util.concurrent.ListenableFuture;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;

public class DeviceSecurityUtils {
    public DeviceSecurityUtils() {
    }

    public DeviceSecurityUtils(int n) {
    }

    static int canAuthenticateWith(BiometricManager biometricManager, int n) {
        return biometricManager.canAuthenticate(n);
    }

    /**
     * A null context yields an empty string. Code 1 and codes 10, 11 and 12 each have their own
     * string resource, and codes 7 and 9 share one. Any other code is logged and gets a generic
     * message.
     */
    public static String getBiometricErrorMessage(Context context, int n) {
        if (context == null) {
            return "";
        }
        if (n != 1) {
            if (n != 7) {
                switch (n) {
                    case 10: {
                        return context.getString(2132018127);
                    }
                    case 11: {
                        return context.getString(2132018126);
                    }
                    case 12: {
                        return context.getString(2132018124);
                    }
                    default: {
                        Log.e("BiometricUtils", SharedHelpers.concatIntAfter(n, "Unknown error code: "));
                        return context.getString(2132017827);
                    }
                    // Code 9 has no body, so it leaves the switch and returns the same message as
                    // code 7.
                    case 9:
                }
            }
            return context.getString(2132018125);
        }
        return context.getString(2132018123);
    }

    /**
     * Compares for exact, case-sensitive equality with each entry of array resource n. A null
     * string returns false without loading the resource.
     */
    public static boolean isInStringArray(Context context, String string2, int n) {
        boolean bl = false;
        if (string2 != null) {
            String[] values = context.getResources().getStringArray(n);
            for (String value : values) {
                if (string2.equals(value)) {
                    return true;
                }
            }
        }
        return bl;
    }

    /**
     * An empty prefix in the array matches any non-null string, because startsWith("") is true.
     */
    public static boolean startsWithAnyInArray(Context context, String string2, int n) {
        boolean bl = false;
        if (string2 != null) {
            String[] prefixes = context.getResources().getStringArray(n);
            for (String prefix : prefixes) {
                if (string2.startsWith(prefix)) {
                    return true;
                }
            }
        }
        return bl;
    }

    public static boolean isKnownDevice(Context context, String string2) {
        // The prefix list is consulted only on API level 28; every other level returns false.
        if (Build.VERSION.SDK_INT != 28) {
            return false;
        }
        return DeviceSecurityUtils.startsWithAnyInArray(context, string2, 2130903061);
    }

    public static ListenableFuture executeAsync(Executor executor, Function0 function0) {
        return RoomDbUtilKt.toListenableFuture(new ExecutorFutureResolver(executor, function0, 0));
    }

    public void onAuthenticationError(int n, CharSequence charSequence) {
    }

    public void onAuthenticationFailed() {
    }

    public void onAuthenticationCancel() {
    }

    /**
     * Returns a posture in the range 0 to 4. Out-of-range values and reflective failures both give
     * 0.
     */
    public static int getPostureCompat(SidecarDeviceState object) {
        int n;
        try {
            n = object.posture;
        }
        catch (NoSuchFieldError noSuchFieldError) {
            // Older sidecar versions expose the posture only through a getter.
            try {
                Object object2 = SidecarDeviceState.class.getMethod("getPosture", new Class[0]).invoke(object, new Object[0]);
                object2.getClass();
                n = (Integer) object2;
            }
            catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException exception) {
                n = 0;
            }
        }
        int n2 = 4;
        // Example: a reported posture of 7 or -1 is reset to 0, while 3 is kept.
        if (n < 0 || n > n2) {
            n = 0;
        }
        return n;
    }

    /**
     * A null field and a failed reflective call both yield the empty NoItems list; a non-null
     * field is returned as is.
     */
    public static List getDisplayFeaturesCompat(SidecarWindowLayoutInfo object) {
        List list;
        try {
            list = object.displayFeatures;
            if (list != null) return list;
            return NoItems.INSTANCE;
        }
        catch (NoSuchFieldError noSuchFieldError) {
            try {
                Object object2 = SidecarWindowLayoutInfo.class.getMethod("getDisplayFeatures", new Class[0]).invoke(object, new Object[0]);
                object2.getClass();
                list = (List) object2;
                return list;
            }
            catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException exception) {
                return NoItems.INSTANCE;
            }
        }
    }

    /**
     * Keeps only folding features whose type and state are recognised and whose bounds pass the
     * span test, then attaches the engagement modes.
     */
    public static WindowLayoutSnapshot toDisplayFoldInfo(WindowMetricsSource metricsSource, WindowLayoutInfo windowLayoutInfo) {
        Iterable displayFeatures = windowLayoutInfo.getDisplayFeatures();
        displayFeatures.getClass();
        ArrayList<FoldFeature> arrayList = new ArrayList<FoldFeature>();
        for (Object object4 : displayFeatures) {
            DisplayFeature displayFeature = qb$$ExternalSyntheticApiModelOutline0.m(object4);
            boolean bl = qb$$ExternalSyntheticApiModelOutline0.m_5(displayFeature);
            FoldFeature foldFeature = null;
            if (bl) {
                FoldingFeature foldingFeature = qb$$ExternalSyntheticApiModelOutline0.m_2(displayFeature);
                ((Object) foldingFeature).getClass();
                int n = foldingFeature.getType();
                // Type 1 is a fold and type 2 a hinge; state 1 is flat and state 2 half opened.
                // Any other value makes the loop skip the feature.
                FoldType foldType = n != 1 ? (n != 2 ? null : FoldType.HINGE) : FoldType.FOLD;
                int state = foldingFeature.getState();
                FoldState foldState = state != 1 ? (state != 2 ? null : FoldState.HALF_OPENED) : FoldState.FLAT;
                if (foldType == null) continue;
                if (foldState == null) continue;
                BoundsBox bounds = new BoundsBox(Objects.requireNonNull(foldingFeature.getBounds()));
                // Example for a 1000x2000 window: bounds of 1000x0 pass, because they span the
                // full width without covering the whole area. Bounds of 500x0 fail the span test,
                // and 1000x2000 fail because they cover the whole window.
                Rect windowBounds = metricsSource.getBounds();
                // Keep only non-empty features that span the window without covering all of it.
                if ((bounds.getHeight() != 0 || bounds.getWidth() != 0)
                        && (bounds.getWidth() == windowBounds.width() || bounds.getHeight() == windowBounds.height())
                        && (bounds.getWidth() >= windowBounds.width() || bounds.getHeight() >= windowBounds.height())
                        && (bounds.getWidth() != windowBounds.width() || bounds.getHeight() != windowBounds.height())) {
                    foldFeature = new FoldFeature(new BoundsBox(Objects.requireNonNull(foldingFeature.getBounds())), foldType, foldState);
                }
            }
            if (foldFeature == null) continue;
            arrayList.add(foldFeature);
        }
        int n = WindowExtensionsLevel.BASE_LEVEL;
        // Below extensions level 10 the flags default to 3, which has both bits set, so both modes
        // are reported.
        n = WindowExtensionsLevel.current() >= 10 ? windowLayoutInfo.getEngagementModeFlags() : 3;
        // LinkedHashSet keeps VISUALS_ON before AUDIO_ON when both are present.
        Set set = new LinkedHashSet<>();
        if ((n & 1) != 0) {
            set.add(EngagementMode.VISUALS_ON);
        }
        if ((n & 2) != 0) {
            set.add(EngagementMode.AUDIO_ON);
        }
        return new WindowLayoutSnapshot(arrayList, SetConversions.toSet(set));
    }

    public static WindowLayoutSnapshot getDisplayFoldInfo(Context context, WindowLayoutInfo windowLayoutInfo) {
        WindowMetricsFactory factory = new WindowMetricsFactory();
        int n = Build.VERSION.SDK_INT;
        int n2 = 30;
        WindowLayoutSnapshot snapshot = null;
        int n3 = 29;
        // API 30 and above uses the compat factory for any context. API 29 requires an Activity,
        // and anything else throws.
        if (n >= n2) {
            MetricsHelper helper = factory.helper;
            WindowMetricsSource metricsSource = CompatHelper.selectFactory().create(context, helper);
            snapshot = DeviceSecurityUtils.toDisplayFoldInfo(metricsSource, windowLayoutInfo);
        } else if (Build.VERSION.SDK_INT >= n3 && context instanceof Activity) {
            WindowMetricsSource metricsSource = factory.compute((Activity) context);
            snapshot = DeviceSecurityUtils.toDisplayFoldInfo(metricsSource, windowLayoutInfo);
        } else {
            throw new UnsupportedOperationException("Display Features are only supported after Q. Display features for non-Activity contexts are not expected to be reported on devices running Q.");
        }
        return snapshot;
    }
}
