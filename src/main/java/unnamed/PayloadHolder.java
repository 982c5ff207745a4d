/*
 * Dialog fragment base that keeps a CommandProto passed to setPayload.
 */
package unnamed;
import androidx.fragment.app.DialogFragment;

public class PayloadHolder extends DialogFragment {
    public CommandProto payload;
    
    public void setPayload(CommandProto payload) {
        this.payload = payload;
    }
}
