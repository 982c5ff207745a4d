package unnamed;

/**
 * Empty marker interface; LikeStateManager casts its host to MusicWidgetController before use.
 */
public interface WidgetHost {
}
