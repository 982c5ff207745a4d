/*
 * Holds a shared lock object, a four-thread pool built with AppThreadFactory, and a volatile
 * Handler field whose assigned value other threads can read.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackgroundExecutor2 extends ComponentUtils2 {
    public final Object lock = new Object();
    public final ExecutorService executor = Executors.newFixedThreadPool(4, new AppThreadFactory(1, (byte[]) null));
    public volatile Handler mainHandler;

    public BackgroundExecutor2() {
        super(null);
    }
}
