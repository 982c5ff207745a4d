/*
 * Describes one thread in a priority list: its name, its level, its boosted marker and how it is
 * reached.
 */
package unnamed;

public final class ThreadState {
    public final String name;
    public final boolean isUiThread;
    public final int level;
    public final FlagRegistry handle;
    public boolean boosted;
    public final int tid;

    public ThreadState(String name, int level, FlagRegistry flagRegistry) {
        this.name = name;
        // True for any "@" name other than "@UI", such as "@CRITICAL"; these entries are adjusted
        // through the registry's controller.
        this.isUiThread = name.startsWith("@") && !name.equals("@UI");
        this.level = level;
        this.handle = flagRegistry;
        this.boosted = false;
        // Only "@UI" records a thread id, the constructing thread's own; every other entry keeps
        // 0.
        this.tid = name.equals("@UI") ? android.os.Process.myTid() : 0;
    }
}
