package unnamed;

import com.google.android.libraries.blocks.runtime.BaseClient;

/**
 * Client for block 805940956, made by BlockClientCreator for clientId 9. The handle goes to
 * BaseClient unchanged.
 */
public final class MessageStream extends BaseClient {
    public MessageStream(long j) {
        super(j);
    }

    @Override
    public final int a() {
        return 805940956;
    }
}
