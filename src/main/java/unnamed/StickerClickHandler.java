/*
 * Holds the fragment, context, handler, executor and two sticker loaders as final fields set once
 * in the constructor. DispatchRunnable19 case 0 reads fragment and passes a selection on only
 * while FragmentUtils.isActive reports it.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import java.util.concurrent.Executor;
import androidx.fragment.app.Fragment;
import com.google.common.flogger.GoogleLogger;

public final class StickerClickHandler {
    /**
     * Shared logger for the class, keyed by its class path.
     */
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/creation/videoeffects/fragment/StickerClickHandler");
    public final Handler handler;
    public final StickerLoader secondaryLoader;
    public final Context context;
    public final Executor executor;
    public final StickerLoader primaryLoader;
    public final Fragment fragment;

    public StickerClickHandler(Fragment fragment, Context context, Handler handler, Executor executor, StickerLoader primaryLoader, StickerLoader secondaryLoader) {
        this.fragment = fragment;
        this.context = context;
        this.handler = handler;
        this.executor = executor;
        this.primaryLoader = primaryLoader;
        this.secondaryLoader = secondaryLoader;
    }
}
