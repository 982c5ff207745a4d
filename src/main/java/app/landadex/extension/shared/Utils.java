package app.landadex.extension.shared;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class Utils {
    /**
     * Background threads kept alive while idle.
     */
    private static final int BACKGROUND_CORE_THREADS = 2;
    private static final int BACKGROUND_MAX_THREADS = 8;
    private static final long BACKGROUND_KEEP_ALIVE_SECONDS = 30;

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private static final ExecutorService backgroundThreadPool = new ThreadPoolExecutor(
            BACKGROUND_CORE_THREADS,
            BACKGROUND_MAX_THREADS,
            BACKGROUND_KEEP_ALIVE_SECONDS,
            TimeUnit.SECONDS,
            // Unbounded, so tasks queue once the core threads are busy.
            new LinkedBlockingQueue<>(),
            new BackgroundThreadFactory());

    @SuppressLint("StaticFieldLeak")
    @Nullable
    private static volatile Context context;

    /**
     * Activity most recently created or resumed, cleared when it is destroyed.
     */
    private static volatile WeakReference<Activity> activityRef = new WeakReference<>(null);

    private Utils() {
    }

    /**
     * @return The application context, or null if the application is not created yet.
     */
    @Nullable
    public static Context getContext() {
        Context current = context;
        if (current == null) {
            current = findApplication();
        }
        return current;
    }

    /**
     * @return The activity in front, or null if no activity was seen since the extension
     *         started tracking them (on the first call of {@link #getContext()}).
     */
    @Nullable
    public static Activity getActivity() {
        getContext();
        return activityRef.get();
    }

    /**
     * Finds the application through the framework's current activity thread, and starts tracking
     * its activities.
     */
    @Nullable
    private static synchronized Context findApplication() {
        if (context != null) {
            return context;
        }
        Application application;
        try {
            application = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication")
                    .invoke(null);
        } catch (ReflectiveOperationException | RuntimeException ex) {
            Logger.printException(() -> "Could not get the application", ex);
            return null;
        }
        if (application == null) {
            // Not created yet: a later call tries again.
            return null;
        }
        application.registerActivityLifecycleCallbacks(new ActivityTracker());
        context = application;
        return application;
    }

    /**
     * Posts the runnable to the main thread, even when called on the main thread.
     */
    public static void runOnMainThread(@NonNull Runnable runnable) {
        mainHandler.post(() -> {
            try {
                runnable.run();
            } catch (Exception ex) {
                Logger.printException(() -> "runOnMainThread failure", ex);
            }
        });
    }

    /**
     * Runs the runnable at once when called on the main thread, otherwise posts it there.
     */
    public static void runOnMainThreadNowOrLater(@NonNull Runnable runnable) {
        if (isCurrentlyOnMainThread()) {
            runnable.run();
        } else {
            runOnMainThread(runnable);
        }
    }

    public static void runOnBackgroundThread(@NonNull Runnable runnable) {
        backgroundThreadPool.execute(() -> {
            try {
                runnable.run();
            } catch (Exception ex) {
                Logger.printException(() -> "runOnBackgroundThread failure", ex);
            }
        });
    }

    public static boolean isCurrentlyOnMainThread() {
        return Looper.getMainLooper().isCurrentThread();
    }

    /**
     * @throws IllegalStateException If called off the main thread.
     */
    public static void verifyOnMainThread() throws IllegalStateException {
        if (!isCurrentlyOnMainThread()) {
            throw new IllegalStateException("Must call on the main thread");
        }
    }

    /**
     * @throws IllegalStateException If called on the main thread.
     */
    public static void verifyOffMainThread() throws IllegalStateException {
        if (isCurrentlyOnMainThread()) {
            throw new IllegalStateException("Must call off the main thread");
        }
    }

    public static void showToastShort(String message) {
        showToast(message, Toast.LENGTH_SHORT);
    }

    public static void showToastLong(String message) {
        showToast(message, Toast.LENGTH_LONG);
    }

    private static void showToast(String message, int duration) {
        runOnMainThreadNowOrLater(() -> {
            Context current = getContext();
            if (current == null) {
                Logger.printException(() -> "No context to show the toast: " + message);
                return;
            }
            Toast.makeText(current, message, duration).show();
        });
    }

    public static boolean isDarkModeEnabled() {
        Context current = getContext();
        if (current == null) {
            return false;
        }
        int nightMode = current.getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK;
        return nightMode == Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * @return If the active network reaches the internet. False without a context.
     */
    public static boolean isNetworkConnected() {
        Context current = getContext();
        if (current == null) {
            return false;
        }
        ConnectivityManager manager = current.getSystemService(ConnectivityManager.class);
        if (manager == null) {
            return false;
        }
        Network network = manager.getActiveNetwork();
        if (network == null) {
            return false;
        }
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(network);
        return capabilities != null
                && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /**
     * Makes a light color darker or a dark color lighter.
     *
     * @param lightColorFactor Factor below 1 applied to a light color: each channel is
     *                         multiplied by it.
     * @param darkColorFactor  Factor above 1 applied to a dark color: each channel moves
     *                         (factor - 1) of the way to white.
     */
    public static int adjustColorBrightness(int color, float lightColorFactor, float darkColorFactor) {
        // Relative luminance above one half counts as light.
        float factor = Color.luminance(color) > 0.5f ? lightColorFactor : darkColorFactor;
        return Color.argb(Color.alpha(color),
                adjustChannel(Color.red(color), factor),
                adjustChannel(Color.green(color), factor),
                adjustChannel(Color.blue(color), factor));
    }

    private static int adjustChannel(int channel, float factor) {
        float adjusted = factor <= 1
                ? channel * factor
                : channel + (255 - channel) * (factor - 1);
        return Math.max(0, Math.min(255, Math.round(adjusted)));
    }

    /**
     * @return A map that drops its oldest entry once it holds more than maxSize entries. Not
     *         thread safe.
     */
    public static <K, V> Map<K, V> createSizeRestrictedMap(int maxSize) {
        return new LinkedHashMap<>(2 * maxSize) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
                return size() > maxSize;
            }
        };
    }

    public static boolean isEmpty(@Nullable CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(@Nullable CharSequence text) {
        return !isEmpty(text);
    }

    /**
     * @return If the text starts with the prefix. False for null text.
     */
    public static boolean startsWith(@Nullable CharSequence text, @NonNull String prefix) {
        return text != null && text.toString().startsWith(prefix);
    }

    /**
     * @return If the text contains the part. False for null text.
     */
    public static boolean contains(@Nullable CharSequence text, @NonNull String part) {
        return text != null && text.toString().contains(part);
    }

    /**
     * Deletes a file, or a directory with all its contents. Failures are logged, never thrown.
     */
    public static void deleteQuietly(@Nullable File file) {
        if (file == null) {
            return;
        }
        try {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteQuietly(child);
                }
            }
            if (!file.delete() && file.exists()) {
                Logger.printDebug(() -> "Could not delete: " + file);
            }
        } catch (SecurityException ex) {
            Logger.printDebug(() -> "Could not delete: " + file, ex);
        }
    }

    private static final class BackgroundThreadFactory implements ThreadFactory {
        private final AtomicInteger count = new AtomicInteger();

        @Override
        public Thread newThread(@NonNull Runnable runnable) {
            Thread thread = new Thread(runnable, "landadex-background-" + count.incrementAndGet());
            // Background work must not keep the process alive.
            thread.setDaemon(true);
            return thread;
        }
    }

    /**
     * Keeps the activity in front in {@link #activityRef}.
     */
    private static final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
            if (activityRef.get() == activity) {
                activityRef = new WeakReference<>(null);
            }
        }
    }
}
