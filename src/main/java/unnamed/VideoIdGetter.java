/*
 * Exposes PlayerResponse.getVideoId as a reusable, stateless Kotlin Function1 for mapping a
 * response to its video id string.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class VideoIdGetter extends FunctionReferenceImpl implements Function1 {
    public static final VideoIdGetter INSTANCE = new VideoIdGetter();

    public VideoIdGetter() {
        super(1, PlayerResponse.class, "getVideoId", "getVideoId()Ljava/lang/String;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        PlayerResponse playerResponse = (PlayerResponse) obj;
        // getClass() fails fast with NullPointerException on a null response.
        playerResponse.getClass();
        return playerResponse.getVideoId();
    }
}
