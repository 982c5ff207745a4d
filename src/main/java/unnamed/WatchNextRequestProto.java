package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The body of the watch-next request that WatchNextRequest.buildRequest fills: video, playlist,
 * params, continuation and content ids, the playlist index, ad params, the content and playback
 * flags, the watch-next type number, the item list, the player state, the client context, the
 * embed config, the playback context and settings bytes, the endpoint and the reload flag.
 * The field names are the one-letter names the caller uses; b and c are its has-bit words.
 * The code shows no field numbers: they are placeholders from 50000 up.
 */
public final class WatchNextRequestProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final WatchNextRequestProto DEFAULT_INSTANCE;
    public int b;
    public int c;
    public String e = ""; // placeholder field number 50000
    public String f = ""; // placeholder field number 50001
    public String g = ""; // placeholder field number 50002
    public String h = ""; // placeholder field number 50003
    public int i; // placeholder field number 50004
    public String j = ""; // placeholder field number 50005
    public boolean k; // placeholder field number 50006
    public String l = ""; // placeholder field number 50007
    public boolean m; // placeholder field number 50008
    public boolean n; // placeholder field number 50009
    public boolean o; // placeholder field number 50010
    public int p; // placeholder field number 50011
    public Internal.IntList q = emptyIntList(); // placeholder field number 50012
    public boolean r; // placeholder field number 50013
    public boolean s; // placeholder field number 50014
    public PlayerStateProto t; // placeholder field number 50015
    public boolean u; // placeholder field number 50016
    public ClientContextProto v; // placeholder field number 50017
    public EmbedConfigProto w; // placeholder field number 50018
    public ByteString x = ByteString.EMPTY; // placeholder field number 50019
    public EndpointProto y; // placeholder field number 50020
    public ByteString z = ByteString.EMPTY; // placeholder field number 50021
    public boolean A; // placeholder field number 50022

    static {
        WatchNextRequestProto defaultInstance = new WatchNextRequestProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(WatchNextRequestProto.class, defaultInstance);
    }

    private WatchNextRequestProto() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0017\u0000\u0002\uc350\uc366\u0017\u0000\u0001\u0000\uc350\u1008\u0001\uc351\u1008\u0002\uc352\u1008\u0003\uc353\u1008\u0004\uc354\u1004\u0005\uc355\u1008\u0006\uc356\u1007\u0007\uc357\u1008\u0008\uc358\u1007\u0009\uc359\u1007\n\uc35a\u1007\u000b\uc35b\u1004\u000e\uc35c\u0016\uc35d\u1007\u0014\uc35e\u1007\u0017\uc35f\u1009\u001b\uc360\u1007\u0026\uc361\u1009\u0027\uc362\u1009\u0028\uc363\u100a\u0029\uc364\u1009\u002b\uc365\u100a\u0030\uc366\u1007\u0031", new Object[] {"b", "c", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n", "o", "p", "q", "r", "s", "t", "u", "v", "w", "x", "y", "z", "A"});
            case 3:
                return new WatchNextRequestProto();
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
