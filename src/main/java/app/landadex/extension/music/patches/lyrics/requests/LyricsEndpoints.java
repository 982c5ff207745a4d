package app.landadex.extension.music.patches.lyrics.requests;

import androidx.annotation.Nullable;

import java.util.LinkedHashSet;
import java.util.Set;

/** The hosts a provider tries, in order. */
final class LyricsEndpoints {

    private LyricsEndpoints() {
    }

    /**
     * The user's endpoints (comma separated, trailing slashes dropped) first, then the built-in
     * hosts, each once.
     */
    static String[] hosts(String[] defaults, @Nullable String custom) {
        Set<String> out = new LinkedHashSet<>();
        if (custom != null) {
            for (String entry : custom.split(",")) {
                String host = entry.trim();
                while (host.endsWith("/")) host = host.substring(0, host.length() - 1);
                if (!host.isEmpty()) out.add(host);
            }
        }
        for (String host : defaults) out.add(host);
        return out.toArray(new String[0]);
    }
}
