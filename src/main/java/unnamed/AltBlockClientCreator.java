/*
 * Maps a small clientId to one of four blocks and answers the ClientCreator queries for it: a()
 * gives the block identifier, b() pulls the name string out of that block's config object, and c()
 * wraps a handle in the matching client. The three switches must stay aligned case by case. For
 * example, clientId 0 yields 627236065, which is also what ThirdBlockClient.a() returns.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.BaseClient;
import com.google.android.libraries.blocks.runtime.ClientCreator;

public final class AltBlockClientCreator implements ClientCreator {

    private final int clientId;

    public AltBlockClientCreator(int id) {
        clientId = id;
    }

    @Override
    public final int a() {
        int value;
        switch (clientId) {
            case 0:
                value = 627236065;
                break;
            case 1:
                value = 636620586;
                break;
            case 2:
                value = 824631238;
                break;
            // Any id other than 0, 1 or 2, negatives included, lands here.
            default:
                value = 396874703;
                break;
        }
        return value;
    }

    /**
     * The cast is unchecked, so passing the config of a different block throws ClassCastException.
     */
    @Override
    public final String b(Object obj) {
        String name;
        switch (clientId) {
            case 0:
                name = ((TextMessage2) obj).text;
                break;
            case 1:
                name = ((RemoteBlockConfig) obj).name;
                break;
            case 2:
                name = ((NameRecord) obj).name;
                break;
            default:
                name = ((TextValue2) obj).value;
                break;
        }
        return name;
    }

    @Override
    public final BaseClient c(long handle) {
        BaseClient bp;
        switch (clientId) {
            case 0:
                bp = new ThirdBlockClient(handle);
                break;
            case 1:
                bp = new RemoteBlockClient(handle);
                break;
            case 2:
                bp = new HeaderVisibilityClient(handle);
                break;
            default:
                bp = new BlockClientDelta(handle);
                break;
        }
        return bp;
    }
}
