/*
 * Wraps a native pointer as a BaseClient whose a() reports block 379756180, the block
 * MusicPlayerServiceProxy serves.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.BaseClient;

public final class MusicPlayerServiceClient extends BaseClient {
    public MusicPlayerServiceClient(long ptr) {
        super(ptr);
    }

    @Override
    public final int a() {
        return 379756180;
    }
}
