package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CloseCommandRenderer extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final CloseCommandRenderer DEFAULT_INSTANCE;
   private int R;
   public ProtobufList b;
   public ProtobufList c;
   public ProtobufList d;
   public ProtobufList e;
   public ProtobufList f;
   public ProtobufList g;
   public ProtobufList h;
   public ProtobufList i;
   public ProtobufList j;
   public ProtobufList k;
   public ProtobufList l;
   public CacheStats m;
   public ProtobufList n;
   public ProtobufList o;
   public ProtobufList p;
   public ProtobufList q;
   public ProtobufList r;
   public ProtobufList s;
   public ProtobufList t;
   public ProtobufList u;
   public ProtobufList v;
   public ProtobufList w;
   public ProtobufList x;
   public ProtobufList y;
   public ProtobufList z;
   public ProtobufList A;
   public ProtobufList B;
   public ProtobufList C;
   public ProtobufList D;
   public ProtobufList E;
   public ProtobufList F;
   public ProtobufList G;
   public ProtobufList H;
   public ProtobufList I;
   public ProtobufList J;
   public ProtobufList K;
   public ProtobufList L;
   public ProtobufList M;
   public ProtobufList N;
   public ProtobufList O;
   public ProtobufList P;
   public ProtobufList Q;

   private CloseCommandRenderer() {
      this.b = emptyProtobufList();
      this.c = emptyProtobufList();
      this.d = emptyProtobufList();
      this.e = emptyProtobufList();
      this.f = emptyProtobufList();
      this.g = emptyProtobufList();
      this.h = emptyProtobufList();
      this.i = emptyProtobufList();
      this.j = emptyProtobufList();
      this.k = emptyProtobufList();
      this.l = emptyProtobufList();
      this.n = emptyProtobufList();
      this.o = emptyProtobufList();
      this.p = emptyProtobufList();
      this.q = emptyProtobufList();
      this.r = emptyProtobufList();
      this.s = emptyProtobufList();
      this.t = emptyProtobufList();
      this.u = emptyProtobufList();
      this.v = emptyProtobufList();
      this.w = emptyProtobufList();
      this.x = emptyProtobufList();
      this.y = emptyProtobufList();
      this.z = emptyProtobufList();
      this.A = emptyProtobufList();
      this.B = emptyProtobufList();
      this.C = emptyProtobufList();
      this.D = emptyProtobufList();
      this.E = emptyProtobufList();
      this.F = emptyProtobufList();
      this.G = emptyProtobufList();
      this.H = emptyProtobufList();
      this.I = emptyProtobufList();
      this.J = emptyProtobufList();
      this.K = emptyProtobufList();
      this.L = emptyProtobufList();
      this.M = emptyProtobufList();
      this.N = emptyProtobufList();
      this.O = emptyProtobufList();
      this.P = emptyProtobufList();
      this.Q = emptyProtobufList();
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0: return (byte) 1;
      case 2:
         Object[] objects = new Object[]{"R", "b", Item.class, "c", Item.class, "d", Item.class, "e", Item.class, "f", Item.class, "g", Item.class, "h", Item.class, "i", Item.class, "j", Item.class, "k", Item.class, "l", Item.class, "n", Item.class, "q", Item.class, "o", Item.class, "r", Item.class, "p", Item.class, "s", Item.class, "t", Item.class, "u", Item.class, "v", Item.class, "w", Item.class, "x", Item.class, "y", Item.class, "z", Item.class, "A", Item.class, "B", Item.class, "C", Item.class, "D", Item.class, "E", Item.class, "F", Item.class, "G", Item.class, "H", Item.class, "I", Item.class, "J", Item.class, "K", Item.class, "L", Item.class, "M", Item.class, "N", Item.class, "O", Item.class, "P", Item.class, "m", "Q", Item.class};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0001*\u0000\u0001\u00013*\u0000)\u0000\u0001\u001b\u0002\u001b\u0003\u001b\u0004\u001b\u0005\u001b\u0007\u001b\b\u001b\t\u001b\n\u001b\u000b\u001b\f\u001b\r\u001b\u000e\u001b\u0010\u001b\u0011\u001b\u0012\u001b\u0013\u001b\u0014\u001b\u0015\u001b\u0016\u001b\u0017\u001b\u0018\u001b\u001b\u001b\u001c\u001b\u001d\u001b\u001e\u001b\u001f\u001b!\u001b#\u001b$\u001b%\u001b&\u001b'\u001b+\u001b,\u001b-\u001b.\u001b/\u001b0\u001b1\u001b2\u1009\u00003\u001b", objects);
      case 3:
         return new CloseCommandRenderer();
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

   static {
      CloseCommandRenderer renderer = new CloseCommandRenderer();
      GeneratedMessageLite.registerDefaultInstance(CloseCommandRenderer.class, DEFAULT_INSTANCE = renderer);
   }
}
