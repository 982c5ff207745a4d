package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The localized texts shared by every downloads page, as MusicDownloadsResponseBlock.buildPlaylistMetadataBase
 * and buildPlaylistMetadata fill them from string resources. All fields are strings; the names are
 * the one-letter names the caller uses, and bitField0/bitField1 are its has-bit words.
 * The code shows no field numbers: they are placeholders from 50000 up.
 */
public final class DownloadsPageStrings extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DownloadsPageStrings DEFAULT_INSTANCE;
    public int bitField0;
    public int bitField1;
    public String d = ""; // placeholder field number 50000
    public String e = ""; // placeholder field number 50001
    public String f = ""; // placeholder field number 50002
    public String g = ""; // placeholder field number 50003
    public String h = ""; // placeholder field number 50004
    public String i = ""; // placeholder field number 50005
    public String j = ""; // placeholder field number 50006
    public String k = ""; // placeholder field number 50007
    public String l = ""; // placeholder field number 50008
    public String m = ""; // placeholder field number 50009
    public String n = ""; // placeholder field number 50010
    public String o = ""; // placeholder field number 50011
    public String p = ""; // placeholder field number 50012
    public String q = ""; // placeholder field number 50013
    public String r = ""; // placeholder field number 50014
    public String s = ""; // placeholder field number 50015
    public String t = ""; // placeholder field number 50016
    public String u = ""; // placeholder field number 50017
    public String v = ""; // placeholder field number 50018
    public String w = ""; // placeholder field number 50019
    public String x = ""; // placeholder field number 50020
    public String y = ""; // placeholder field number 50021
    public String z = ""; // placeholder field number 50022
    public String A = ""; // placeholder field number 50023
    public String B = ""; // placeholder field number 50024
    public String C = ""; // placeholder field number 50025
    public String D = ""; // placeholder field number 50026
    public String E = ""; // placeholder field number 50027
    public String F = ""; // placeholder field number 50028
    public String G = ""; // placeholder field number 50029
    public String H = ""; // placeholder field number 50030
    public String I = ""; // placeholder field number 50031
    public String J = ""; // placeholder field number 50032
    public String K = ""; // placeholder field number 50033
    public String L = ""; // placeholder field number 50034
    public String M = ""; // placeholder field number 50035
    public String N = ""; // placeholder field number 50036
    public String O = ""; // placeholder field number 50037
    public String Q = ""; // placeholder field number 50038
    public String R = ""; // placeholder field number 50039
    public String S = ""; // placeholder field number 50040
    public String T = ""; // placeholder field number 50041
    public String U = ""; // placeholder field number 50042
    public String V = ""; // placeholder field number 50043
    public String W = ""; // placeholder field number 50044
    public String X = ""; // placeholder field number 50045
    public String Y = ""; // placeholder field number 50046
    public String ab = ""; // placeholder field number 50047
    public String ac = ""; // placeholder field number 50048
    public String ad = ""; // placeholder field number 50049
    public String ae = ""; // placeholder field number 50050

    static {
        DownloadsPageStrings defaultInstance = new DownloadsPageStrings();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DownloadsPageStrings.class, defaultInstance);
    }

    private DownloadsPageStrings() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0033\u0000\u0002\uc350\uc382\u0033\u0000\u0000\u0000\uc350\u1008\u0000\uc351\u1008\u0001\uc352\u1008\u0002\uc353\u1008\u0003\uc354\u1008\u0004\uc355\u1008\u0005\uc356\u1008\u0006\uc357\u1008\u0007\uc358\u1008\u0008\uc359\u1008\u0009\uc35a\u1008\n\uc35b\u1008\u000b\uc35c\u1008\u000c\uc35d\u1008\r\uc35e\u1008\u000e\uc35f\u1008\u000f\uc360\u1008\u0010\uc361\u1008\u0011\uc362\u1008\u0012\uc363\u1008\u0013\uc364\u1008\u0014\uc365\u1008\u0015\uc366\u1008\u0016\uc367\u1008\u0017\uc368\u1008\u0018\uc369\u1008\u0019\uc36a\u1008\u001a\uc36b\u1008\u001b\uc36c\u1008\u001c\uc36d\u1008\u001d\uc36e\u1008\u001e\uc36f\u1008\u001f\uc370\u1008\u0020\uc371\u1008\u0021\uc372\u1008\"\uc373\u1008\u0023\uc374\u1008\u0024\uc375\u1008\u0025\uc376\u1008\u0026\uc377\u1008\u0027\uc378\u1008\u0028\uc379\u1008\u0029\uc37a\u1008\u002a\uc37b\u1008\u002b\uc37c\u1008\u002c\uc37d\u1008\u002d\uc37e\u1008\u002e\uc37f\u1008\u0031\uc380\u1008\u0032\uc381\u1008\u0033\uc382\u1008\u0034", new Object[] {"bitField0", "bitField1", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n", "o", "p", "q", "r", "s", "t", "u", "v", "w", "x", "y", "z", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "ab", "ac", "ad", "ae"});
            case 3:
                return new DownloadsPageStrings();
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
