/*
 * Returns one of twenty fixed kinds of value, chosen by an integer fixed at construction. get()
 * re-runs the chosen case on every call and keeps no result, so a caller that needs one shared
 * instance must cache it. Both the Guava and the java.util.function Supplier interfaces are served
 * by the same get(), so one instance can be handed to either API.
 */
package unnamed;
import com.google.common.base.Optional;
import com.google.common.flogger.GoogleLogger;
import com.google.common.base.Supplier;

import io.reactivex.schedulers.Schedulers;

import android.app.ActivityManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.libraries.elements.interfaces.ByteStore;
import com.google.android.libraries.elements.interfaces.ByteStoreConfig;
import com.google.android.libraries.elements.interfaces.NamespacedStoreConfig;
import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.Objects;

import java.text.NumberFormat;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;

public final class ConstantSupplierFactory implements Supplier, java.util.function.Supplier
{
    /**
     * Values 0 to 19 select a case; any other value, including a negative one, falls through to
     * the default case.
     */
    private final int caseId;

    public ConstantSupplierFactory(int caseId)
    {
        this.caseId = caseId;
    }

    @Override
    public final Object get()
    {
        switch(caseId)
        {
            case 0:
            {
                DoubleFlags flags = DoubleFlagsHolder.instance.flags;
                return DoubleFlags.threshold.get(null);
            }
            case 1:
            {
                int level = AudioCompat.level;
                // This is true only when the SDK level is above 37 and the system property equals
                // "false". A property that is unset or holds any other text gives false.
                return Build.VERSION.SDK_INT > 37 && Objects.equals(SystemPropertyReader.get("persist.audio.compressed_offload_implicit_aac"), "false");
            }
            case 2:
            {
                int value = BuildVersionParser.value;
                return Pattern.compile("\\((?:eng-)?(\\d+)-(.+?)[-)$]");
            }
            case 3:
            {
                int value = ExceptionHandlingExecutors.value;
                return GoogleLogger.forInjectedClassName("com/google/android/libraries/concurrent/ExceptionHandlingExecutorFactory$ExceptionHandlingOrLoggingRunnable");
            }
            case 4:
            {
                int value = ThreadMonitors.value;
                return GoogleLogger.forInjectedClassName("com/google/android/libraries/concurrent/monitoring/ThreadMonitoring");
            }
            case 5:
            case 6:
                // Cases 5 and 6 both return a freshly built default configuration.
                return ComponentConfigBuilder.create().build();
            case 7:
                // The library is initialized before the store is created. A null store is turned
                // into ElementsException2 instead of being returned.
                ElementsLibrary.initialize();
                ByteStore bytestore = ByteStore.create(new ByteStoreConfig(false, NamespacedStoreConfig.EMPTY_CONFIG, false, true), null);
                if(bytestore == null)
                    throw new ElementsException2("Error creating Elements ByteStore.");
                return bytestore;
            case 8:
            {
                Supplier supplier = ElementsProviders.supplier;
                WrappedValueHolder holder = new WrappedValueHolder(0);
                holder.value = new DefaultValue();
                return holder;
            }
            case 9:
            {
                NotifierDefaults defaults = NotifierDefaults.instance;
                return new OfflineNotifier((char[]) null);
            }
            case 10:
            {
                Supplier supplier = MainThreadSuppliers.supplier;
                Handler handler = new Handler(Looper.getMainLooper());
                HandlerExecutor executor = new HandlerExecutor(handler, 11);
                SchedulerHook hook = ComputationScheduler.hook;
                // Work scheduled on the returned Scheduler runs on the main thread's Looper.
                return Schedulers.from(executor);
            }
            case 11:
            {
                ServicesState state = ElementsServices.a;
                return new ResourceHolder();
            }
            case 12:
                return DefaultInstances.create();
            case 13:
            {
                AtomicReference reference = ExecutorHolder.reference;
                // Each call starts a new single-thread scheduled executor with its own thread, so
                // repeated calls do not share one.
                return MoreExecutors.listeningDecorator(Executors.newSingleThreadScheduledExecutor(new IndexedThreadFactory(0)));
            }
            case 14:
            {
                ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
                try
                {
                    ActivityManager.getMyMemoryState(info);
                }
                catch(RuntimeException e)
                {
                    // If the memory state cannot be read, the failure is logged and the answer is
                    // false.
                    Log.w("PhenotypeProcessReaper", "Failed to retrieve memory state, not killing process.", e);
                    return false;
                }
                // Importance 400 and above covers the cached levels of RunningAppProcessInfo. For
                // example, a foreground process (100) gives false and a cached one (400) gives
                // true.
                return info.importance >= 400;
            }
            case 15:
                return false;
            case 16:
            {
                Executor executor = SerialExecutors.executor;
                return new SizedContainer(4);
            }
            case 17:
                return Optional.absent();
            case 18:
            {
                TextDirectionHeuristic heuristic = TextDirections.DEFAULT_HEURISTIC;
                // getLayoutDirectionFromLocale returns 1 (View.LAYOUT_DIRECTION_RTL) for
                // right-to-left locales, so the formatter is built for RTL exactly then. The
                // default locale is read on each call.
                return BidiFormatters.forDirection(TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1, TextDirections.DEFAULT_HEURISTIC);
            }
            case 19:
                return NumberFormat.getIntegerInstance();
            default:
            {
                int value = RedirectUrls.value;
                // Flag 2 is Pattern.CASE_INSENSITIVE, so letters match in either case. A new
                // Pattern is compiled on every call.
                return Pattern.compile("^https?://(?:[a-z0-9-]+\\.)*(?:(?:google|youtube)\\.(?:[a-z]{2,3}|(?:com?|co)\\.[a-z]{2})|googleapis\\.com|googleusercontent\\.com)\\.?(?::[0-9]+)?/(?:url|redirect)(?:[?#/]|$)", 2);
            }
        }
    }
}
