/*
 * Item exposing a long duration and a timestamp proto.
 */
package unnamed;

public interface TimedItem {

  long getDuration();

  CommandProto getTimestamp();
}
