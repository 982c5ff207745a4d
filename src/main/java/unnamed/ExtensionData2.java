package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

import java.util.concurrent.atomic.AtomicReference;

public class ExtensionData2 extends UpbMessageWrapper implements MessageInterface2 {
    /**
     * Volatile, so a value written by one thread is visible to other threads.
     */
    public volatile MiniTableInitializer cached;

    @Override
    public final void prepare() {
    }

    static {
        ExtensionDataTable.table.d(3);
    }

    public ExtensionData2() {
        // Creates a fresh native message laid out by ExtensionDataTable.
        super(ExtensionDataTable.table);
        new AtomicReference();
    }

    public ExtensionData2(UpbMessage a) {
        super(a);
        new AtomicReference();
    }
}
