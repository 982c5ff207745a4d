/*
 * Answers the ClientCreator queries for nineteen blocks through three parallel switches on the
 * same clientId: a() returns the block identifier, b() extracts the name from that block's config
 * object, and c() builds the client for a handle. Case n of each switch describes the same block,
 * so adding or reordering a block means changing all three together. For clientId 2, a() gives
 * 385812507, b() reads IndexedLabel.label, and c() builds a ClockBlockClient whose own a() also
 * returns 385812507.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.BaseClient;
import com.google.android.libraries.blocks.runtime.ClientCreator;

// Creates the clients of several blocks; clientId selects the block.
public final class BlockClientCreator implements ClientCreator {

    /**
     * Fixed at construction. Every method branches on it, and values outside 0 to 17 all select
     * the default block.
     */
    private final int clientId;

    public BlockClientCreator(int clientId) {
        this.clientId = clientId;
    }

    /**
     * The returned identifier must equal the a() of the client that c() builds for the same
     * clientId. For example, clientId 0 gives 745696016, matching DefaultBlockClient.
     */
    @Override
    public final int a() {
        switch (clientId) {
            case 0:
                return 745696016;
            case 1:
                return 469328769;
            case 2:
                return 385812507;
            case 3:
                return 718064391;
            case 4:
                return 698544643;
            case 5:
                return 875721312;
            case 6:
                return 725746663;
            case 7:
                return 808777586;
            case 8:
                return 803493379;
            case 9:
                return 805940956;
            case 10:
                return 696289672;
            case 11:
                return 827364519;
            case 12:
                return 663040765;
            case 13:
                return 642739304;
            case 14:
                return 797361349;
            case 15:
                return 414514912;
            case 16:
                return 407348053;
            case 17:
                return 859775155;
            // Shared fallback for any unmatched id, negatives included; it pairs with NamedItem in
            // b() and BlockClientAlpha in c().
            default:
                return 444738066;
        }
    }

    /**
     * Reads a field through an unchecked cast, so obj must be the config type of the selected
     * block or a ClassCastException is thrown. Most configs expose name, but cases 2 and 17 read
     * label and case 3 reads caption.
     */
    @Override
    public final String b(Object obj) {
        switch (clientId) {
            case 0:
                return ((DefaultBlockConfig) obj).name;
            case 1:
                return ((InstanceConfig) obj).name;
            case 2:
                return ((IndexedLabel) obj).label;
            case 3:
                return ((CaptionRecord) obj).caption;
            case 4:
                return ((MediaHubDeviceConfig) obj).name;
            case 5:
                return ((Block875721312Config) obj).name;
            case 6:
                return ((MediaHubSessionConfig) obj).name;
            case 7:
                return ((MediaHubRequestConfig) obj).name;
            case 8:
                return ((MediaHubAuxConfig) obj).name;
            case 9:
                return ((MessageStreamConfig) obj).name;
            case 10:
                return ((Block696289672Config) obj).name;
            case 11:
                return ((Block827364519Config) obj).name;
            case 12:
                return ((NamedValue10) obj).name;
            case 13:
                return ((Block642739304Config) obj).name;
            case 14:
                return ((Block797361349Config) obj).name;
            case 15:
                return ((Block414514912Config) obj).name;
            case 16:
                return ((Block407348053Config) obj).name;
            case 17:
                return ((NamedValue11) obj).label;
            default:
                return ((NamedItem) obj).name;
        }
    }

    /**
     * Returns a new client on each call, passing the handle straight to the client constructor
     * without checking it here.
     */
    @Override
    public final BaseClient c(long handle) {
        switch (clientId) {
            case 0:
                return new DefaultBlockClient(handle);
            case 1:
                return new InstanceClient(handle);
            case 2:
                return new ClockBlockClient(handle);
            case 3:
                return new Block718064391Client(handle);
            case 4:
                return new MediaHubDeviceClient(handle);
            case 5:
                return new Block875721312Client(handle);
            case 6:
                return new MediaHubSessionClient(handle);
            case 7:
                return new MediaHubRequestClient(handle);
            case 8:
                return new MediaHubAuxClient(handle);
            case 9:
                return new MessageStream(handle);
            case 10:
                return new Block696289672Client(handle);
            case 11:
                return new Block827364519Client(handle);
            case 12:
                return new Block663040765Client(handle);
            case 13:
                return new Block642739304Client(handle);
            case 14:
                return new Block797361349Client(handle);
            case 15:
                return new Block414514912Client(handle);
            case 16:
                return new Block407348053Client(handle);
            case 17:
                return new LifecycleClient(handle);
            default:
                return new BlockClientAlpha(handle);
        }
    }
}
