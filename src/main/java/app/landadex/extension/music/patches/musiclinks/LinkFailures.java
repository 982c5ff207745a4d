/*
 * Always throws an IOException whose message joins the reason and the cause, so its String return
 * type lets callers use it in expressions.
 */
package app.landadex.extension.music.patches.musiclinks;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

final class LinkFailures {
    @NonNull
    static String fail(String reason, @Nullable Object cause) throws IOException {
        throw new IOException(reason + cause);
    }
}
