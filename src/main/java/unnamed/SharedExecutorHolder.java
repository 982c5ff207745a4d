/*
 * Static holder for a shared lock object and an executor field that stays null until assigned.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class SharedExecutorHolder {
   public static final Object lock = new Object();
   public static Executor sharedExecutor;
}
