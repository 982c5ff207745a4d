/*
 * Callback that receives a CommandProto through acceptPayload.
 */
package unnamed;

public interface PayloadListener {
    void acceptPayload(CommandProto payload);
}
