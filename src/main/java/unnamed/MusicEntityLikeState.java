/*
 * Lists four like states, each tied to a wire number from 0 to 3. forNumber maps a number back to
 * its constant.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;

public enum MusicEntityLikeState implements
    EnumLite {
  MUSIC_ENTITY_LIKE_STATE_UNKNOWN(0),
  MUSIC_ENTITY_LIKE_STATE_LIKED(1),
  MUSIC_ENTITY_LIKE_STATE_DISLIKED(2),
  MUSIC_ENTITY_LIKE_STATE_NEUTRAL(3),
  ;

  @Override
  public final int getNumber() {
    return value;
  }

  public static MusicEntityLikeState forNumber(int value) {
    switch (value) {
      case 0: return MUSIC_ENTITY_LIKE_STATE_UNKNOWN;
      case 1: return MUSIC_ENTITY_LIKE_STATE_LIKED;
      case 2: return MUSIC_ENTITY_LIKE_STATE_DISLIKED;
      case 3: return MUSIC_ENTITY_LIKE_STATE_NEUTRAL;
      // Any number outside 0–3 gives null rather than an exception, so callers must handle
      // unrecognised values.
      default: return null;
    }
  }

  private final int value;

  private MusicEntityLikeState(int value) {
    this.value = value;
  }

  /**
   * Prints the numeric value, not the constant name, so MUSIC_ENTITY_LIKE_STATE_LIKED prints as
   * "1".
   */
  @Override
  public final String toString() {
    return Integer.toString(value);
  }

  }
