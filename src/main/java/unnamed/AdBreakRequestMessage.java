package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The body of the player/ad_break request that AdBreakRequest, AdBreakAckRequest and
 * AdBreakSignalRequest build: the ad break id, the position, the player response type, the
 * playback state, the video id, the slot id, the durations, the client context, the rendering
 * context, the live flag, three byte payloads and the request count (2 for an ack, 3 for a signal).
 * The callers name its has-bit word sequenceNumber and set presence bits 2 to 24 as noted.
 * The code shows no field numbers: they are placeholders from 50000 up.
 */
public final class AdBreakRequestMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final AdBreakRequestMessage DEFAULT_INSTANCE;
    public int sequenceNumber;
    public String videoId = ""; // placeholder field number 50000
    public long startTimeMs; // placeholder field number 50001
    public int reason; // placeholder field number 50002
    public PlaybackStateMessage playbackState; // placeholder field number 50003
    public String title = ""; // placeholder field number 50004
    public String name = ""; // placeholder field number 50005
    public long durationMs; // placeholder field number 50006
    public long offsetMs; // placeholder field number 50007
    public ClientContextMessage track; // placeholder field number 50008
    public String token = ""; // placeholder field number 50009
    public boolean isLive; // placeholder field number 50010
    public ByteString itemsA = ByteString.EMPTY; // placeholder field number 50011
    public ByteString itemsB = ByteString.EMPTY; // placeholder field number 50012
    public ByteString itemsC = ByteString.EMPTY; // placeholder field number 50013
    public int count; // placeholder field number 50014

    static {
        AdBreakRequestMessage defaultInstance = new AdBreakRequestMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(AdBreakRequestMessage.class, defaultInstance);
    }

    private AdBreakRequestMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u000f\u0000\u0001\uc350\uc35e\u000f\u0000\u0000\u0000\uc350\u1008\u0002\uc351\u1002\u0003\uc352\u1004\u0004\uc353\u1009\u0005\uc354\u1008\u0006\uc355\u1008\n\uc356\u1002\u000b\uc357\u1002\u0010\uc358\u1009\u0011\uc359\u1008\u0013\uc35a\u1007\u0014\uc35b\u100a\u0015\uc35c\u100a\u0016\uc35d\u100a\u0017\uc35e\u1004\u0018", new Object[] {"sequenceNumber", "videoId", "startTimeMs", "reason", "playbackState", "title", "name", "durationMs", "offsetMs", "track", "token", "isLive", "itemsA", "itemsB", "itemsC", "count"});
            case 3:
                return new AdBreakRequestMessage();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
