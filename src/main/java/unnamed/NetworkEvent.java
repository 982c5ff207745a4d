package unnamed;

/**
 * Every network event names the network handle it belongs to.
 */
interface NetworkEvent {
    long getNetworkHandle();
}
