/*
 * Shuffle kind values: undefined, local and server.
 */
package unnamed;

public enum ShuffleType {
  SHUFFLE_TYPE_UNDEFINED,
  SHUFFLE_TYPE_LOCAL,
  SHUFFLE_TYPE_SERVER;

  ShuffleType() {

  }
}
