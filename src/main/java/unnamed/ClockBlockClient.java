/*
 * Client for block 385812507, the block whose calls ClockBlockProxy dispatches.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.BaseClient;

public final class ClockBlockClient extends BaseClient {

    public ClockBlockClient(long handle) {
        super(handle);
    }

    @Override
    public final int a() {
        return 385812507;
    }
}
