/*
 * One header provider class covers three identity kinds, picked by variant: 0 adds a
 * delegated-child flag, 1 a data-sync id and any other value a page id. identityType and
 * isPlusPage report the matching kind. addHeaders writes at most one header, after checking that
 * the request's key is an allowed URI.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

public final class RequestHeaderProviderImpl implements HeaderModifier {
    /**
     * Chooses the branch in all three switches; any value other than 0 or 1, such as 2 or -1,
     * takes the page-id branch.
     */
    private final int variant;

    /**
     * The three constructors behave alike: each stores only variant and rejects a null context or
     * environment.
     */
    public RequestHeaderProviderImpl(Context context,
                                     ProtoDataStoreEnvironment protoDataStoreEnvironment, int variant) {
        this.variant = variant;
        context.getClass();
        protoDataStoreEnvironment.getClass();
    }

    public RequestHeaderProviderImpl(Context context, ProtoDataStoreEnvironment protoDataStoreEnvironment, int variant, byte[] pigeonGrowthFlagsImpl) {
        this.variant = variant;
        context.getClass();
        protoDataStoreEnvironment.getClass();
    }

    public RequestHeaderProviderImpl(Context context, ProtoDataStoreEnvironment protoDataStoreEnvironment, int variant, char[] pigeonGrowthFlagsImpl) {
        this.variant = variant;
        context.getClass();
        protoDataStoreEnvironment.getClass();
    }

    @Override
    public final HeaderType identityType() {
        switch (this.variant) {
            case 0:
                return HeaderType.DELEGATED_CHILD;
            case 1:
                return HeaderType.DATASYNC_ID;
            default:
                return HeaderType.PLUS_PAGE_ID;
        }
    }

    @Override
    public final boolean isPlusPage() {
        switch (this.variant) {
            case 0:
            case 1:
                return false;
            default:
                return true;
        }
    }

    @Override
    public final void addHeaders(Map headers, RequestSpec3 request) {
        switch (this.variant) {
            case 0:
                // A disallowed key throws IllegalStateException before the map is touched.
                if (UriUtil.isAllowedUri(request.getKey())) {
                    if (request.getIdentity().isDelegatedChild()) {
                        // Added only for delegated-child identities, with the value "true";
                        // otherwise the map is left unchanged.
                        headers.put("X-YouTube-Delegated-Child", "true");
                    }
                } else {
                    throw new IllegalStateException();
                }
                break;
            case 1:
                if (UriUtil.isAllowedUri(request.getKey())) {
                    Identity obfuscatedId = request.getIdentity();
                    // No header is added when the identity lacks a data-sync id.
                    if (!obfuscatedId.lacksDataSyncId()) {
                        headers.put("X-YouTube-DataSync-Id", obfuscatedId.getDataSyncId());
                    }
                } else {
                    throw new IllegalStateException();
                }
                break;
            default:
                if (UriUtil.isAllowedUri(request.getKey())) {
                    Identity identity = request.getIdentity();
                    // Skipped when the identity has no page id, leaving the map unchanged.
                    if (identity.hasPageId()) {
                        headers.put("X-Goog-PageId", identity.getPageId());
                    }
                } else {
                    throw new IllegalStateException();
                }
                break;
        }
    }
}
