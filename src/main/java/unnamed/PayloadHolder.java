package unnamed;

/**
 * A dialog fragment that holds a CommandProto; payload stays null until setPayload is called.
 */
public class PayloadHolder extends BaseDialogFragment {
    public CommandProto payload;
    
    public void setPayload(CommandProto payload) {
        this.payload = payload;
    }
}
