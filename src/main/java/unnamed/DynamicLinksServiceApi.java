/*
 * Ties the client builder and key into one named API entry and gives a ServiceApi for a Context
 * with no options and default settings.
 */
package unnamed;

import android.content.Context;

public final class DynamicLinksServiceApi extends ServiceApi {
    private static final Preconditions3 clientKey = new Preconditions3();
    private static final Preconditions3 clientBuilder = new DynamicLinksClientBuilder();
    static final IpcClient API = new IpcClient("DynamicLinks.API", clientBuilder, clientKey);

    public DynamicLinksServiceApi(Context context) {
        super(context, null, API, ApiOptionDefaults.NO_OPTIONS, ApiSettings.DEFAULT);
    }
}
