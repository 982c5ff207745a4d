/*
 * Immutable value holding the settings for opening a channel connection. It has a required browser
 * channel URL and key, optional method, params, pairing and launch info, and a user-initiated
 * flag. The constructor rejects null only for the two strings, and hasMethod and hasParams report
 * whether the matching optional parts are present. equals, hashCode and toString cover all seven
 * fields, so instances can serve as map keys.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectionProperties
    {
    public final String browserChannelUrl;
    public final String magmaKey;
    public final ChannelRequest method;
    public final Params2 params;
    public final boolean userInitiated;
    public final TaggedFlag pairingInfo;
    public final AppLaunchInfo loungeToken;

    public ConnectionProperties(
        String browserChannelUrl, String magmaKey, ChannelRequest method, Params2 params,
        boolean userInitiated, TaggedFlag pairingInfo, AppLaunchInfo loungeToken)
        {
        // These two fields are required because hashCode calls hashCode on them directly, with no
        // null branch.
        if (browserChannelUrl == null) throw new NullPointerException();
        if (magmaKey == null) throw new NullPointerException();
        this.browserChannelUrl = browserChannelUrl;
        this.magmaKey = magmaKey;
        this.method = method;
        this.params = params;
        this.userInitiated = userInitiated;
        this.pairingInfo = pairingInfo;
        this.loungeToken = loungeToken;
        }

    public final boolean hasMethod()
        {
        return (this.method != null);
        }

    public final boolean hasParams()
        {
        return (this.params != null);
        }

    @Override
    public final boolean equals(Object obj)
        {
        if (this == obj)
            {
            return true;
            }
        if (!(obj instanceof ConnectionProperties))
            {
            return false;
            }
        ConnectionProperties other = (ConnectionProperties) obj;
        return
            Intrinsics.areEqual(this.browserChannelUrl, other.browserChannelUrl) &&
            Intrinsics.areEqual(this.magmaKey, other.magmaKey) &&
            this.method == other.method &&
            Intrinsics.areEqual(this.params, other.params) &&
            this.userInitiated == other.userInitiated &&
            Intrinsics.areEqual(this.pairingInfo, other.pairingInfo) &&
            Intrinsics.areEqual(this.loungeToken, other.loungeToken);
        }

    @Override
    public final int hashCode()
        {
        // Each field is folded in as hash*31 + fieldHash, with 0 for a null optional field.
        int hash = ((this.browserChannelUrl.hashCode() * 31) + this.magmaKey.hashCode());
        ChannelRequest method = this.method;
        hash = ((hash * 31) + (method == null ? 0 : method.hashCode()));
        Params2 params = this.params;
        // The trailing *31 here and on the next line pre-multiplies for the following field, so
        // the pairingInfo line adds without multiplying first.
        hash = (((hash * 31) + (params == null ? 0 : params.hashCode()))*31);
        hash = (hash + SharedHelpers.hashBoolean(this.userInitiated))*31;
        TaggedFlag pairingInfo = this.pairingInfo;
        // pairingInfo contributes its key field rather than its hashCode; equal objects still hash
        // alike as long as equal TaggedFlags share a key.
        hash += (pairingInfo == null ? 0 : pairingInfo.key);
        AppLaunchInfo loungeToken = this.loungeToken;
        hash = ((hash * 31) + (loungeToken  == null ? 0 : loungeToken.hashCode()));
        return hash;
        }

    @Override
    public final String toString()
        {
        return
            "ConnectionProperties(browserChannelUrl=" + this.browserChannelUrl + ", magmaKey=" + this.magmaKey +
            ", method=" + this.method + ", params=" + this.params + ", userInitiated=" + this.userInitiated +
            ", pairingInfo=" + this.pairingInfo + ", loungeToken=" + this.loungeToken + ")";
        }
    }
