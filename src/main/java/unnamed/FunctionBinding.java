package unnamed;

import com.google.android.libraries.elements.interfaces.JSFunctionBinding;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

/**
 * A JSFunctionBinding that carries the id of the function it binds.
 */
public abstract class FunctionBinding extends JSFunctionBinding {

  /**
   * The name of this id is the key the environment registers the binding under.
   */
  public abstract GeneratedExtension getFunctionId();

}
