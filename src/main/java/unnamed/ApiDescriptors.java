/*
 * Declares five Feature descriptors as shared constants. All five are built with the same numeric
 * arguments and differ only in their name strings.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public final class ApiDescriptors
{
    public static final Feature removeAccountApi = new Feature("remove_account_api", -1, 1L);
    public static final Feature commitTransientAccountApi = new Feature("commit_transient_account_api", -1, 1L);
    public static final Feature googleAuthApi = new Feature("google_auth_api", -1, 1L);
    public static final Feature syncAccountStateApi = new Feature("sync_account_state_api", -1, 1L);
    public static final Feature embeddedReauth = new Feature("embedded_reauth", -1, 1L);
}
