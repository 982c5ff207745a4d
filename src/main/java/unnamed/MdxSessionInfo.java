/*
 * An immutable record of one session's metadata. The constructor rejects a zero session type and
 * null values in the required fields. pairingCode and dialSessionInfo may be null, and the two
 * Optional fields stand for details that may be absent. MdxSessionInfoBuilder fills in defaults
 * for unset properties before calling this constructor. equals, hashCode and toString cover every
 * field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.time.Instant;
import java.util.Optional;

public final class MdxSessionInfo {
    /**
     * A nonzero code: the constructor rejects zero, and toString prints the stored value minus
     * one.
     */
    public final int sessionType;
    public final String sessionNonce;
    public final Instant startedTime;
    public final String mediaRouteId;
    public final String screenName;
    public final Token4 pairingCode;
    public final int sessionIndex;
    public final MdxSessionSource mdxSessionSource;
    public final DialSessionInfo dialSessionInfo; // Note can be null
    /**
     * Must be non-null itself; absence is expressed as Optional.empty(), as is
     * loggedDisconnectReason's.
     */
    public final Optional connectedInfo;
    public final Optional loggedDisconnectReason;

    public MdxSessionInfo(int sessionType, String sessionNonce, Instant startedTime, String mediaRouteId, String screenName, Token4 pairingCode, int sessionIndex, MdxSessionSource mdxSessionSource, DialSessionInfo dialSessionInfo, Optional connectedInfo, Optional loggedDisconnectReason)
    {
        // Zero means the type was never set; throw null raises a NullPointerException.
        if (sessionType == 0) {
            throw null;
        }
        // These getClass() calls act as null checks on the required references. pairingCode and
        // dialSessionInfo are left unchecked.
        sessionNonce.getClass();
        startedTime.getClass();
        mediaRouteId.getClass();
        screenName.getClass();
        mdxSessionSource.getClass();
        connectedInfo.getClass();
        loggedDisconnectReason.getClass();
        this.sessionType = sessionType;
        this.sessionNonce = sessionNonce;
        this.startedTime = startedTime;
        this.mediaRouteId = mediaRouteId;
        this.screenName = screenName;
        this.pairingCode = pairingCode; // value may be null
        this.sessionIndex = sessionIndex;
        this.mdxSessionSource = mdxSessionSource;
        this.dialSessionInfo = dialSessionInfo;
        this.connectedInfo = connectedInfo;
        this.loggedDisconnectReason = loggedDisconnectReason;
    }

    public final long getStartedTimeMillis()
    {

        // Converts to milliseconds since the Unix epoch; toEpochMilli throws ArithmeticException
        // for an instant outside the long millisecond range.
        return this.startedTime.toEpochMilli();
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (obj == this) {
            return true;
        }
        if ((obj instanceof MdxSessionInfo)) {
            MdxSessionInfo other = (MdxSessionInfo) obj;
            // mdxSessionSource is compared by reference with ==. The other reference fields use
            // Intrinsics.areEqual, which is null-safe.
            return (this.sessionType == other.sessionType)
                    && Intrinsics.areEqual(this.sessionNonce, other.sessionNonce)
                    && Intrinsics.areEqual(this.startedTime, other.startedTime)
                    && Intrinsics.areEqual(this.mediaRouteId, other.mediaRouteId)
                    && Intrinsics.areEqual(this.screenName, other.screenName)
                    && Intrinsics.areEqual(this.pairingCode, other.pairingCode)
                    && this.sessionIndex == other.sessionIndex
                    && this.mdxSessionSource == other.mdxSessionSource
                    && Intrinsics.areEqual(this.dialSessionInfo, other.dialSessionInfo)
                    && Intrinsics.areEqual(this.connectedInfo, other.connectedInfo)
                    && Intrinsics.areEqual(this.loggedDisconnectReason, other.loggedDisconnectReason);
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        // Applies the 31-multiplier hash to the fields in declaration order, the same fields
        // equals compares.
        int result = (((this.sessionType * 31 + this.sessionNonce.hashCode()) * 31 + this.startedTime.hashCode()) * 31 + this.mediaRouteId.hashCode()) * 31 + this.screenName.hashCode();
        Token4 pairingCode = this.pairingCode;
        // pairingCode and dialSessionInfo may be null, so a null one adds 0 instead of calling
        // hashCode.
        int partial = (((result * 31 + (pairingCode == null ? 0 : pairingCode.hashCode())) * 31 + this.sessionIndex) * 31 + this.mdxSessionSource.hashCode()) * 31;
        DialSessionInfo dialInfo = this.dialSessionInfo;
        return ((partial + (dialInfo != null ? dialInfo.hashCode() : 0)) * 31 + this.connectedInfo.hashCode()) * 31 + this.loggedDisconnectReason.hashCode();
    }

    @Override
    public final String toString()
    {
        // Prints the stored code minus one, so a stored 3 prints as 2.
        String sessionTypeName = Integer.toString(this.sessionType - 1);
        String nonce = this.sessionNonce;
        Instant instant = this.startedTime;
        String routeId = this.mediaRouteId;
        String name = this.screenName;
        Token4 token4 = this.pairingCode;
        int index = this.sessionIndex;
        MdxSessionSource source = this.mdxSessionSource;
        DialSessionInfo dialInfo = this.dialSessionInfo;
        Optional connected = this.connectedInfo;
        Optional disconnectReason = this.loggedDisconnectReason;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("MdxSessionInfo(sessionType=");
        stringBuilder.append(sessionTypeName);
        stringBuilder.append(", sessionNonce=");
        stringBuilder.append(nonce);
        stringBuilder.append(", startedTime=");
        stringBuilder.append(instant);
        stringBuilder.append(", mediaRouteId=");
        stringBuilder.append(routeId);
        stringBuilder.append(", screenName=");
        stringBuilder.append(name);
        stringBuilder.append(", pairingCode=");
        stringBuilder.append(token4);
        stringBuilder.append(", sessionIndex=");
        stringBuilder.append(index);
        stringBuilder.append(", mdxSessionSource=");
        stringBuilder.append(source);
        stringBuilder.append(", dialSessionInfo=");
        stringBuilder.append(dialInfo);
        stringBuilder.append(", connectedInfo=");
        stringBuilder.append(connected);
        stringBuilder.append(", loggedDisconnectReason=");
        stringBuilder.append(disconnectReason);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
