/*
 * Pairs a digest byte string (field 1) with a namespace string (field 3) as a protobuf-lite
 * message; field number 2 is skipped. All runtime access goes through dynamicMethod, including the
 * default instance, new instances, the builder, the parser and the field layout. The static block
 * registers the default instance so it can be looked up by class.
 */
package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class NamespaceDigest extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final int DIGEST_FIELD_NUMBER = 1;
   public static final int NAMESPACE_FIELD_NUMBER = 3;
   private static volatile Parser PARSER = null;
   public static final NamespaceDigest DEFAULT_INSTANCE = new NamespaceDigest();
   public int bitField0_;
   public ByteString digest_;
   public String namespace_;

   private NamespaceDigest() {
      // Both fields start as empty values rather than null, so the default instance holds an empty
      // digest and an empty namespace.
      this.digest_ = ByteString.EMPTY;
      this.namespace_ = "";
   }

   // Generated-message operations: initialization flag, message info, new instance, builder, default instance.
   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoked, Object arg0, Object arg1) {
       int methodToInvoke = invoked.ordinal() + 1;
      switch (methodToInvoke - 1) {
         case 0:
            return (byte) 1;
         case 6:
             return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
         case 1:
         default:
            // Ordinal 1, and any ordinal outside 0 to 6, reaches throw null, which raises a
            // NullPointerException.
            throw null;
         case 2:
            // The field layout follows field-number order, with digest (1) before namespace (3),
            // after bitField0_.
            Object[] objects = new Object[]{"bitField0_", "digest_", "namespace_"};
            String info = "";
            NamespaceDigest defaultInstance = DEFAULT_INSTANCE;
            return newMessageInfo(defaultInstance, info, objects);
         case 3:
            return new NamespaceDigest();
         case 4:
            return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
         case 5:
            return DEFAULT_INSTANCE;
      }
   }

   static {
      GeneratedMessageLite.registerDefaultInstance(NamespaceDigest.class, DEFAULT_INSTANCE);
   }
}
