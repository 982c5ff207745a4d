package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ResponseBundle extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final ResponseBundle DEFAULT_INSTANCE;
   private int w;
   public Internal.ProtobufList b;
   public Internal.ProtobufList c;
   public Internal.ProtobufList d;
   public Internal.ProtobufList e;
   public Internal.ProtobufList f;
   public Internal.ProtobufList g;
   public Internal.ProtobufList h;
   public Internal.ProtobufList i;
   public Internal.ProtobufList j;
   public Internal.ProtobufList k;
   public Internal.ProtobufList l;
   public ConfigMessage2 m;
   public Internal.ProtobufList n;
   public Internal.ProtobufList o;
   public Internal.ProtobufList p;
   public Internal.ProtobufList q;
   public Internal.ProtobufList r;
   public Internal.ProtobufList s;
   public Internal.ProtobufList t;
   public Internal.ProtobufList u;
   public Internal.ProtobufList v;
   private byte memoizedIsInitialized;

   private ResponseBundle() {
      this.memoizedIsInitialized = 2;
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
   }

   @Override
   protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0:
         return this.memoizedIsInitialized;
      case 1:
         this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
         return null;
      case 2:
         Object[] objects = new Object[]{"w", "b", CommandProto.class, "c", CommandProto.class, "d", CommandProto.class, "e", CommandProto.class, "f", CommandProto.class, "i", CommandProto.class, "j", NestedRecord.class, "k", CommandProto.class, "l", CommandProto.class, "n", CommandProto.class, "o", CommandProto.class, "p", CommandProto.class, "q", CommandProto.class, "r", CommandProto.class, "s", CommandProto.class, "u", CommandProto.class, "v", CommandProto.class, "m", "g", CommandProto.class, "h", CommandProto.class, "t", CommandProto.class};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0015\u0000\u0001\u0001\u001a\u0015\u0000\u0014\u0015\u0001\u041b\u0002\u041b\u0005\u041b\u0007\u041b\b\u041b\t\u041b\n\u041b\u000b\u041b\f\u041b\r\u041b\u000e\u041b\u000f\u041b\u0010\u041b\u0012\u041b\u0013\u041b\u0014\u041b\u0015\u041b\u0017\u1409\u0000\u0018\u041b\u0019\u041b\u001a\u041b", objects);
      case 3:
         return new ResponseBundle();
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
      ResponseBundle bundle = new ResponseBundle();
      GeneratedMessageLite.registerDefaultInstance(ResponseBundle.class, DEFAULT_INSTANCE = bundle);
   }
}
