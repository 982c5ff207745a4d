/*
 * Assembles MdxSessionInfo values, either from scratch or by copying an existing one, and records
 * in bitField which properties hold caller values. Each setter stores its value and sets its bit.
 * build() requires the sessionType bit and gives every other unset property a default: a random
 * nonce, the epoch start time, empty strings, null, zero, the unknown source or Optional.empty().
 */
package unnamed;

import java.time.Instant;
import java.util.Optional;

import java.util.UUID;

public final class MdxSessionInfoBuilder {
    private int sessionType;
    /**
     * Holds one bit per property: 1 sessionType, 2 sessionNonce, 4 startedTime, 8 mediaRouteId, 16
     * screenName, 32 pairingCode, 64 sessionIndex, 128 mdxSessionSource, 256 dialSessionInfo, 512
     * connectedInfo, 1024 loggedDisconnectReason.
     */
    public short bitField;
    private String sessionNonce;
    private Instant startedTime;
    private String mediaRouteId;
    private String screenName;
    /**
     * Public, with no setter. Assigning it directly does not set bit 32, so build() replaces it
     * with null unless the builder was copied from an existing MdxSessionInfo.
     */
    public Token4 pairingCode;
    private int sessionIndex;
    private MdxSessionSource mdxSessionSource;
    private DialSessionInfo dialSessionInfo; // Note can be null
    private Optional connectedInfo = Optional.empty();
    private Optional loggedDisconnectReason = Optional.empty();

    public MdxSessionInfoBuilder(MdxSessionInfo mdxSessionInfo)
    {
        this.sessionType = mdxSessionInfo.sessionType;
        this.sessionNonce = mdxSessionInfo.sessionNonce;
        this.startedTime = mdxSessionInfo.startedTime;
        this.mediaRouteId = mdxSessionInfo.mediaRouteId;
        this.screenName = mdxSessionInfo.screenName;
        this.pairingCode = mdxSessionInfo.pairingCode;
        this.sessionIndex = mdxSessionInfo.sessionIndex;
        this.mdxSessionSource = mdxSessionInfo.mdxSessionSource;
        this.dialSessionInfo = mdxSessionInfo.dialSessionInfo;
        this.connectedInfo = mdxSessionInfo.connectedInfo;
        this.loggedDisconnectReason = mdxSessionInfo.loggedDisconnectReason;
        // 2047 is 2^11 - 1, so all eleven bits are set, and build() keeps every copied value
        // without applying defaults.
        this.bitField = 2047;
    }

    /**
     * A fresh builder starts with bitField 0, so build() throws until setSessionType has been
     * called.
     */
    public MdxSessionInfoBuilder() {}

    public final MdxSessionInfo build()
    {
        // ~bitField & 1 is nonzero exactly when bit 1 is clear, that is, when sessionType was
        // never set.
        if (((~this.bitField & 1) != 0)) {
            throw new IllegalStateException("Missing required properties: sessionType");
        }
        int sessionType = this.sessionType;
        String sessionNonce = this.sessionNonce;
        Instant instant = this.startedTime;
        String mediaRouteId = this.mediaRouteId;
        String screenName = this.screenName;
        Token4 token4 = this.pairingCode;
        int sessionIndex = this.sessionIndex;
        MdxSessionSource source = this.mdxSessionSource;
        DialSessionInfo dialInfo = this.dialSessionInfo;
        Optional connected = this.connectedInfo;
        Optional disconnectReason = this.loggedDisconnectReason;
        // Each later test works the same way. For example, bitField 65 (bits 1 and 64) keeps the
        // type and index and applies defaults to everything else.
        int bitField = ((~this.bitField & 2) != 0)?1: 0;
        if (bitField != 0)
        {
            // Every build with the nonce unset draws a fresh UUID, so two builds from the same
            // builder give different nonces and unequal MdxSessionInfo values.
            sessionNonce = UUID.randomUUID().toString();
            sessionNonce.getClass();
        }
        if (((~this.bitField & 4) != 0)) {
            instant = Instant.EPOCH;
            instant.getClass();
        }
        if (((~this.bitField & 8) != 0)) {
            // Empty strings pass the constructor's null checks on the required string fields.
            mediaRouteId = "";
        }
        if (((~this.bitField & 16) != 0)) {
            screenName = "";
        }
        if (((~this.bitField & 32) != 0)) {
            token4 = null;
        }
        if (((~this.bitField & 64) != 0)) {
            sessionIndex = 0;
        }
        if (((~this.bitField & 128) != 0)) {
            source = MdxSessionSource.MDX_SESSION_SOURCE_UNKNOWN;
        }
        if (((~this.bitField & 256) != 0)) {
            dialInfo = null;
        }
        if (((~this.bitField & 512) != 0)) {
            connected = Optional.empty();
        }
        if (((~this.bitField & 1024) != 0)) {
            disconnectReason = Optional.empty();
        }
        return new MdxSessionInfo(sessionType, sessionNonce, instant, mediaRouteId, screenName, token4, sessionIndex, source, dialInfo, connected, disconnectReason);
    }

    public final void setConnectedInfo(ConnectedInfo connectedInfo)
    {
        // Optional.of throws NullPointerException on null, so this setter cannot store a null
        // connection value; the same holds for setLoggedDisconnectReason.
        this.connectedInfo = Optional.of(connectedInfo);
        this.bitField |= 512;
    }

    public final void setDialInfo(DialSessionInfo dialInfo)
    {
        // Null is accepted and still sets bit 256, so build() keeps the null instead of applying a
        // default.
        this.dialSessionInfo = dialInfo;
        this.bitField |= 256;
    }

    public final void setLoggedDisconnectReason(DisconnectReason reason)
    {
        this.loggedDisconnectReason = Optional.of(reason);
        this.bitField |= 1024;
    }

    public final void setMdxSessionSource(MdxSessionSource source)
    {
        if (source == null) {
            throw new NullPointerException("Null mdxSessionSource");
        }
        this.mdxSessionSource = source;
        this.bitField |= 128;
    }

    public final void setMediaRouteId(String mediaRouteId)
    {
        if (mediaRouteId == null) {
            throw new NullPointerException("Null mediaRouteId");
        }
        this.mediaRouteId = mediaRouteId;
        this.bitField |= 8;
    }

    public final void setSessionIndex(int sessionIndex)
    {
        this.sessionIndex = sessionIndex;
        this.bitField |= 64;
    }

    public final void setSessionNonce(String sessionNonce)
    {
        if (sessionNonce == null) {
            throw new NullPointerException("Null sessionNonce");
        }
        this.sessionNonce = sessionNonce;
        this.bitField |= 2;
    }

    public final void setScreenName(String screenName)
    {
        if (screenName == null) {
            throw new NullPointerException("Null screenName");
        }
        this.screenName = screenName;
        this.bitField |= 16;
    }


    /**
     * Takes epoch milliseconds, so 1000 becomes one second after the epoch.
     */
    public final void setStartedTime(long l)
    {
        Instant instant = Instant.ofEpochMilli(l);
        instant.getClass();
        this.startedTime = instant;
        this.bitField |= 4;
    }

    public final void setSessionType(int sessionType)
    {
        // Zero is refused because MdxSessionInfo rejects it as an unset type.
        if (sessionType != 0) {
            this.sessionType = sessionType;
            this.bitField |= 1;
        } else
            throw new NullPointerException("Null sessionType");

    }
}
