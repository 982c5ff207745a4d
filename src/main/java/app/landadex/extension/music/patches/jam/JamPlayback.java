package app.landadex.extension.music.patches.jam;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Playback commands, play button clicks and queue taps during a group listening session. While
 * a session runs, the app's views are refreshed when the session changes; with no session every
 * hook leaves the click or command to the app.
 */
@SuppressWarnings("unused")
public final class JamPlayback {
    /** A view showing the playing item, which can be asked to bind again. */
    public interface NowUi {
        void patch_jamRefreshNow();
    }

    /** A command router of the app. */
    public interface Router {
        /** Dispatches a command and its params locally. */
        void patch_jamDispatch(Object command, Object params);

        /** Dispatches a serialized command locally, with no params. */
        void patch_jamWatch(byte[] command);
    }

    private static final Set<NowUi> observers = java.util.Collections.synchronizedSet(
            java.util.Collections.newSetFromMap(new WeakHashMap<>()));

    private static WeakReference<Router> capturedRouter = new WeakReference<>(null);

    private JamPlayback() {
    }

    /**
     * Injection point: a view showing the playing item. It is bound again on every session change.
     */
    public static void observe(NowUi ui) {
        observers.add(ui);
    }

    /**
     * Asks every view showing the playing item to bind again.
     */
    static void refreshNow() {
        NowUi[] uis;
        synchronized (observers) {
            uis = observers.toArray(new NowUi[0]);
        }
        for (NowUi ui : uis) {
            ui.patch_jamRefreshNow();
        }
    }

    /**
     * Injection point: the item a queue row shows.
     *
     * @return The item the row binds: the app's own.
     */
    public static Object chooseItem(Object item) {
        return item;
    }

    /**
     * Injection point: the router a command is about to go through.
     */
    public static void capture(Router router) {
        capturedRouter = new WeakReference<>(router);
    }

    /**
     * Injection point: a command about to be dispatched.
     *
     * @return true when the session took the command, false to let the app dispatch it.
     */
    public static boolean offer(Router router, Object command, Map params, byte[] serializedCommand) {
        // Without a session there is no one to hand the command to.
        return false;
    }

    /**
     * Injection point: a play button click.
     *
     * @return true when the click was consumed by the session, false to let the app handle it.
     */
    public static boolean playButton(View view) {
        return false;
    }

    /**
     * Injection point: a tap on a queue row.
     *
     * @return true when the session handled the tap, false to let the app handle it.
     */
    public static boolean queueTap(Object item) {
        return false;
    }
}
