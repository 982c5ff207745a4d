package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoRootMessage extends GeneratedMessageLite
        implements MessageLiteOrBuilder {

    public static final ProtoRootMessage defaultInstance;

    static {
        defaultInstance = new ProtoRootMessage();
        GeneratedMessageLite.registerDefaultInstance(ProtoRootMessage.class, defaultInstance);
    }

    private ProtoRootMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Object result = null;

        switch (method.ordinal()) {
            case 0: // GET_MEMOIZED_IS_INITIALIZED
                result = memoizedIsInitialized;
                break;

            case 1: // SET_MEMOIZED_IS_INITIALIZED
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                break;

            case 2: // BUILD_MESSAGE_INFO
                Object[] objects = {
                        "b", "c", "d", "e", "f", "g", "cl", "cm", "co", "cn", "cu",
                        "bQ", "cv", "cx", "cy", "bx", "ch", "cA", "by", "t",
                        "u", "cr", "cs", "n", "v", "r", "cp", "D", "ca",
                        "aF", "am", "m", "l", "bd", "aj", "o", "p", "F", "x",
                        "cb", "A", "z", "cj", "bc", "O", "P", "q", "w", "Q",
                        "R", "k", "ad", "S", "bz", "E", "T", "cc", "ab", "V",
                        "Y", "G", "X", "B", "U", "ag", "af", "ae", "ai", "aP",
                        "ah", "ac", "ak", "al", "aH", "aq", "bf", "I", "aK", "aW",
                        "aO", "H", "aG", "h", "i", "W", "be", "bg", "bh", "at",
                        "bj", "aI", "an", "bl", "bM", "aR", "aX", "aQ", "bm",
                        "bi", "aV", "au", "cz", "cw", "Z", "aJ", "aS", "ao",
                        "bn", "aM", "aL", "bA", "bp", "bo", "bq", "N", "ap",
                        "ar", "bL", "ax", "as", "aw", "aa", "bt", "ay", "aD",
                        "br", "bs", "az", "ct", "bu", "bk", "bv", "y", "J",
                        "aT", "K", "bD", "bF", "bE", "bG", "aA", "bH", "aB",
                        "av", "bB", "L", "bI", "aY", "bN", "bJ", "bR", "bO",
                        "aN", "aU", "bP", "C", "bS", "bX", "bT", "bV", "bU",
                        "bW", "ba", "aZ", "bb", "bw", "ck", "aC", "bC", "bZ",
                        "bY", "M", "aE", "s", "bK", "cd", "cq", "cf", "cg",
                        "ce", "j", "ci"
                };

                result = GeneratedMessageLite.newMessageInfo(defaultInstance,
                        "\u0001\u00b0\0\u0006\u0433\ue949\uf866\u0007\u00b0\0\0\u00ac\u0433\u1409\u00a0\u046f\u1409\u00a1\u0471\u1409\u00a3\u0473\u1409\u00a2\u04d4\u1409\u00a9\u04e0\u1409\u008b\u04ec\u1409\u00aa\u05b5\u1409\u00ac\u067c\u1409\u00ad\u076f\u1409x\u0783\u1409\u009c\u0794\u1409\u00af\u0797\u1409y\u0923\u1409\f\u093b\u1409\r\u09d2\u1409\u00a6\u09de\u1009\u00a7\u09ef\u1409\u0006\u0a54\u1409\u000e\u1ff3\u1409\n\u902e\u1409\u00a4\u9049\u1409\u0016\uc402\u1409\u0095\uc467\u1409L\uea5e\u173a\u14099\uec06\u17ef\u1409\u0005\ueca1\u17fc\u1409\u0004\uf158\u1824\u1409d\ue7ec\u1886\u14096\uf856\u18b0\u1409\u0007\ufd42\u18b3\u1409\b\uf7cb\u18b8\u1409\u0018\uf2bb\u18bf\u1409\u0010\ue7a7\u198c\u1409\u0096\ufde4\u1a12\u1409\u0013\uf549\u1a78\u1409\u0012\ue777\u1a88\u1409\u009e\ue592\u1be6\u1409c\ue0c9\u1cb7\u1409!\ue073\u1cce\u1409\"\ufb0d\u1dad\u1409\t\ue809\u1db3\u1409\u000f\ue655\u1db6\u1409#\ueeec\u1e3f\u1409$\ueb11\u1f11\u1409\u0003\uf309\u1f6e\u10090\ufd47\u1fc8\u1409%\ue6c6\u1fea\u1409z\ue656\u209d\u1409\u0017\uec20\u20bb\u1409&\ue952\u24a1\u1409\u0097\uf303\u253b\u1409.\ue889\u2558\u1409(\ue864\u2560\u1409+\uf98e\u2590\u1409\u0019\ue9b8\u25c5\u1409*\ue696\u25d8\u1409\u0014\uf38e\u27bd\u1409'\ue90f\u285c\u14093\ue360\u2868\u10092\uf073\u28c2\u14091\uf2d1\u28dc\u14095\ueb31\u28e1\u1409V\ue0de\u2926\u14094\ue929\u2952\u1409/\ue270\u29d6\u14097\uf6fb\u2aa3\u14098\uf9df\u2b4e\u1409N\uefc0\u2b89\u1409=\ue992\u2bd8\u1409f\uf213\u2dc9\u1409\u001b\uead4\u2e10\u1409Q\uea92\u2e55\u1409]\uefe0\u2e55\u1409U\ue57d\u2e62\u1409\u001a\uf5b1\u2f1e\u1409M\ufdd4\u2fb4\u1409\0\uf1bf\u30e2\u1409\u0001\ufee0\u325f\u1409)\uec30\u34f7\u1409e\ue56d\u35a8\u1409g\uf5ec\u35c7\u1409h\uf8ac\u3629\u1409@\ue47f\u365c\u1409j\uecb7\u371f\u1409O\uf937\u37b4\u1409:\uebb7\u37eb\u1409l\ufb27\u3811\u1409\u0087\ue0df\u389a\u1409X\ue82a\u389b\u1409^\uf36b\u38a8\u1409W\ue2b0\u3933\u1409m\ue65d\u394e\u1409i\ue162\u3974\u1409\\\ufd84\u39c5\u1409A\uec26\u3a7b\u1409\u00ae\uf6dc\u3c3c\u1409\u00ab\ue4ab\u3c7e\u1409,\ue321\u3e53\u1409P\uea13\u40c6\u1409Y\uf88e\u410b\u1409;\ue150\u4130\u1409n\uf20a\u4139\u1409S\uff42\u41ea\u1409R\uf82b\u423d\u1409{\uf65c\u42cb\u1409p\uee0f\u4318\u1409o\uec87\u4474\u1409q\uf758\u447f\u1409 \uf550\u4892\u1409<\ue436\u4a58\u1409>\uf72c\u4c0d\u1409\u0086\uf124\u4cde\u1409D\ufa22\u4ce1\u1409?\ue09c\u4cfa\u1409C\uf2a3\u4d5b\u1409-\ue68c\u4f45\u1409t\uf435\u4f57\u1409E\uee40\u52d2\u1409J\uf514\u53bd\u1409r\uf40c\u5503\u1409s\ue75a\u579a\u1409F\uf027\u5a3a\u1409\u00a8\uf46a\u5ac7\u1409u\ufdd8\u5d61\u1409k\uf76e\u6226\u1409v\uf086\u62b5\u1409\u0011\ufddd\u6338\u1409\u001c\ufbbf\u6350\u1409Z\ueb50\u63bd\u1409\u001d\uee2d\u65b7\u1409~\uf6fd\u6743\u1409\u0080\ueb58\u6746\u1409\u007f\uee29\u692d\u1409\u0081\ue59e\u699e\u1409G\uf604\u6b94\u1409\u0082\ueec4\u6b96\u1409H\uf2f1\u6dde\u1409B\ufd0b\u728f\u1409|\uf1a8\u7d7e\u1409\u001e\ue9b1\u7f31\u1409\u0083\uedfe\u85d6\u1009_\ue34d\u8dc2\u1409\u0088\ufd02\u8e84\u1409\u0084\ueea5\u955f\u1409\u008c\ufb88\u9b64\u1409\u0089\ue16e\uab95\u1409T\uf09b\uac08\u1409[\uf77e\uacad\u1409\u008a\ue135\uad3e\u1409\u0015\ue9dc\uaea9\u1409\u008d\ufe79\ub146\u1409\u0092\uf750\ub1da\u1409\u008e\ufcfe\ub5d5\u1409\u0090\ue170\ub5e9\u1409\u008f\uf952\ub68a\u1409\u0091\uf072\ub790\u1409a\ue991\ub7de\u1409`\ue5b0\ubdf3\u1409b\ue4f1\ubf94\u1409w\uf731\uc0d8\u1409\u009f\ued1f\uc6c6\u1409I\uec58\uca83\u1409}\ue88a\ud006\u1409\u0094\uf5c0\ud088\u1409\u0093\ue8f2\ud35c\u1409\u001f\ue53e\ud55f\u1409K\ueb06\ufdce\u0006\u1409\u000b\ufb73\ue22e\u0007\u1409\u0085\ue010\ue937\u0007\u1409\u0098\ue8a1\ue9a3\u0007\u1409\u00a5\uf00c\uea9e\u0007\u1409\u009a\uf00d\uea9e\u0007\u1409\u009b\ueb42\ueac0\u0007\u1409\u0099\ue416\uf6a3\u0007\u1409\u0002\ue949\uf866\u0007\u1409\u009d",
                        objects);
                break;

            case 3: // NEW_MUTABLE_INSTANCE
                result = new ProtoRootMessage();
                break;

            case 4: // NEW_BUILDER
                result = new GeneratedMessageLite.Builder(defaultInstance) {};
                break;

            case 5: // GET_DEFAULT_INSTANCE
                result = defaultInstance;
                break;

            case 6: // GET_PARSER
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
                break;
        }
        return result;
    }

    // --- Internal memory and field storage declarations ---
    private byte memoizedIsInitialized = 2;

    public RootFieldA A;
    public RootFieldB B;
    public RootFieldC C;
    public RootFieldD D;
    public RootFieldE E;
    public RootFieldF F;
    public RootFieldG G;
    public RootFieldH H;
    public RootFieldI I;
    public RootFieldJ J;
    public RootFieldK K;
    public RootFieldL L;
    public RootFieldM M;
    public RootFieldN N;
    public RootFieldO O;
    public RootFieldP P;
    public RootFieldQ Q;
    public RootFieldR R;
    public RootFieldS S;
    public RootFieldT T;
    public RootFieldU U;
    public RootFieldV V;
    public RootFieldW W;
    public RootFieldX X;
    public RootFieldY Y;
    public RootFieldZ Z;
    public RootFieldaA aA;
    public RootFieldaB aB;
    public RootFieldaC aC;
    public RootFieldaD aD;
    public RootFieldaE aE;
    public RootFieldaF aF;
    public RootFieldaG aG;
    public RootFieldaH aH;
    public RootFieldaI aI;
    public RootFieldaJ aJ;
    public RootFieldaK aK;
    public RootFieldaL aL;
    public RootFieldaM aM;
    public RootFieldaN aN;
    public RootFieldaO aO;
    public RootFieldaP aP;
    public RootFieldaQ aQ;
    public RootFieldaR aR;
    public RootFieldaS aS;
    public RootFieldaT aT;
    public RootFieldaU aU;
    public RootFieldaV aV;
    public RootFieldaW aW;
    public RootFieldaX aX;
    public RootFieldaY aY;
    public RootFieldaZ aZ;
    public RootFieldaa aa;
    public RootFieldab ab;
    public RootFieldac ac;
    public RootFieldad ad;
    public RootFieldae ae;
    public RootFieldaf af;
    public RootFieldag ag;
    public RootFieldah ah;
    public RootFieldai ai;
    public RootFieldaj aj;
    public RootFieldak ak;
    public RootFieldal al;
    public RootFieldam am;
    public RootFieldan an;
    public RootFieldao ao;
    public RootFieldap ap;
    public RootFieldaq aq;
    public RootFieldar ar;
    public RootFieldas as;
    public RootFieldat at;
    public RootFieldau au;
    public RootFieldav av;
    public RootFieldaw aw;
    public RootFieldax ax;
    public RootFielday ay;
    public RootFieldaz az;
    public int b;
    public RootFieldbA bA;
    public RootFieldbB bB;
    public RootFieldbC bC;
    public RootFieldbD bD;
    public RootFieldbE bE;
    public RootFieldbF bF;
    public RootFieldbG bG;
    public RootFieldbH bH;
    public RootFieldbI bI;
    public RootFieldbJ bJ;
    public RootFieldbK bK;
    public RootFieldbL bL;
    public RootFieldbM bM;
    public RootFieldbN bN;
    public RootFieldbO bO;
    public RootFieldbP bP;
    public RootFieldbQ bQ;
    public RootFieldbR bR;
    public RootFieldbS bS;
    public RootFieldbT bT;
    public RootFieldbU bU;
    public RootFieldbV bV;
    public RootFieldbW bW;
    public RootFieldbX bX;
    public RootFieldbY bY;
    public RootFieldbZ bZ;
    public RootFieldba ba;
    public RootFieldbb bb;
    public RootFieldbc bc;
    public RootFieldbd bd;
    public RootFieldbe be;
    public RootFieldbf bf;
    public RootFieldbg bg;
    public RootFieldbh bh;
    public RootFieldbi bi;
    public RootFieldbj bj;
    public RootFieldbk bk;
    public RootFieldbl bl;
    public RootFieldbm bm;
    public RootFieldbn bn;
    public RootFieldbo bo;
    public RootFieldbp bp;
    public RootFieldbq bq;
    public RootFieldbr br;
    public RootFieldbs bs;
    public RootFieldbt bt;
    public RootFieldbu bu;
    public RootFieldbv bv;
    public RootFieldbw bw;
    public RootFieldbx bx;
    public RootFieldby by;
    public RootFieldbz bz;
    public int c;
    public RootFieldcA cA;
    public RootFieldca ca;
    public RootFieldcb cb;
    public RootFieldcc cc;
    public RootFieldcd cd;
    public RootFieldce ce;
    public RootFieldcf cf;
    public RootFieldcg cg;
    public RootFieldch ch;
    public RootFieldci ci;
    public RootFieldcj cj;
    public RootFieldck ck;
    public RootFieldcl cl;
    public RootFieldcm cm;
    public RootFieldcn cn;
    public RootFieldco co;
    public RootFieldcp cp;
    public RootFieldcq cq;
    public RootFieldcr cr;
    public RootFieldcs cs;
    public RootFieldct ct;
    public RootFieldcu cu;
    public RootFieldcv cv;
    public RootFieldcw cw;
    public RootFieldcx cx;
    public RootFieldcy cy;
    public RootFieldcz cz;
    public int d;
    public int e;
    public int f;
    public int g;
    public RootFieldh h;
    public RootFieldi i;
    public RootFieldj j;
    public RootFieldk k;
    public RootFieldl l;
    public RootFieldm m;
    public RootFieldn n;
    public RootFieldo o;
    public RootFieldp p;
    public RootFieldq q;
    public RootFieldr r;
    public RootFields s;
    public RootFieldt t;
    public RootFieldu u;
    public RootFieldv v;
    public RootFieldw w;
    public RootFieldx x;
    public RootFieldy y;
    public RootFieldz z;
}
