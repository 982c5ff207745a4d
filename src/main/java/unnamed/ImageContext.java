package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Fetches the media a notification shows. The load methods suspend in the caller's continuation
 * and give an AuthResult.
 */
public interface ImageContext {
    Object createDefaultState();

    Object loadMediaOrDefault(String url, Continuation continuation);

    Object loadMedia(String url, int width, int height, Continuation continuation);
}
