package unnamed;
import com.google.protobuf.Internal;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.IntList;
import com.google.protobuf.Internal.ProtobufList;

public final class EntityProto3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final Internal.ListAdapter.Converter enumVerifier = new EnumLookup(6);
   public static final EntityProto3 defaultInstance = new EntityProto3();
   private byte memoizedInitialized = 2;
   public int c;
   public String d = "";
   public IntList f = emptyIntList();
   public ProtobufList g = emptyProtobufList();
   public ProtobufList i = emptyProtobufList();
   public String k = "";
   public String n = "";
   public long l;
   public int e;
   public long s;
   public int p;
   public int m;
   public int h;
   public boolean q;
   public boolean r;
   public boolean t;
   public ProtobufList o = emptyProtobufList();

   static {
      GeneratedMessageLite.registerDefaultInstance(EntityProto3.class, defaultInstance);
   }

   private EntityProto3() {
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
      Object result = null;
      switch(method.ordinal()) {
      case 0:
         result = (byte)this.memoizedInitialized;
         break;
      case 1:
         this.memoizedInitialized = arg1 == null ? (byte)0 : (byte)1;
         break;
      case 2:
         Object[] fieldNames = {"c", "d", "e", ProtoDescriptorHolder.transferStateVerifier, "g", StreamProgress.class, "h", ProtoDescriptorHolder.entityStatusVerifier, "i", "k", "l", "m", CodeRangeChecker.CHECKER_13, "n", "o", "p", "q", "r", "f", ProtoDescriptorHolder.itemKeyVerifier, "s", "t"};
         result = newMessageInfo(defaultInstance, "\u0004\u0010\u0000\u0001\u0001\u0010\u0010\u0000\u0004\u0000\u0001\u1008\u0000\u0002\u180c\u0001\u0003\u001b\u0004\u180c\u0002\u0005\u001a\u0006\u1008\u0003\u0007\u1002\u0004\b\u180c\u0005\t\u1008\u0006\n\u001a\u000b\u1004\u0007\f\u1007\b\r\u1007\t\u000e\u082c\u000f\u1002\n\u0010\u1007\u000b", fieldNames);
         break;
      case 3:
         result = new EntityProto3();
         break;
      case 4:
         result = new GeneratedMessageLite.Builder(defaultInstance) {};
         break;
      case 5:
         result = defaultInstance;
         break;
      case 6:
         result = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
         break;
      }

      return result;
   }

   public final void ensureRefsMutable() {
      ProtobufList refs = this.i;
      if (!refs.isModifiable()) {
         this.i = GeneratedMessageLite.mutableCopy(refs);
      }

   }
}
