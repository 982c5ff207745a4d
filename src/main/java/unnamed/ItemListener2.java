/*
 * Callback that receives either a failure builder or an optional result.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import java.util.Optional;

public interface ItemListener2 {
    void onFailure(GeneratedMessageLite.Builder closure);
 
    void onResult(Optional result);
}
