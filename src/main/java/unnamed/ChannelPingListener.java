/*
 * Single-method callback that receives each Channel value passed to onEvent.
 */
package unnamed;

public interface ChannelPingListener {
  void onEvent(Channel ping);
}
