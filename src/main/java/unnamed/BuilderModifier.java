package unnamed;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Modifies a {@link GeneratedMessageLite.Builder} before it is built and dispatched.
 */
public interface BuilderModifier {

  /**
   * Called on every click. The built result replaces the binder's model, so changes add up across
   * clicks.
   */
  void modifyBuilder(GeneratedMessageLite.Builder builder);

}
