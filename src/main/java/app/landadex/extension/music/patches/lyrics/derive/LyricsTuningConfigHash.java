/*
 * Combines the four section hashes as ((a*31+b)*31+c)*31+d, where a null section counts as 0.
 */
package app.landadex.extension.music.patches.lyrics.derive;

import java.util.Objects;

public abstract class LyricsTuningConfigHash {
    public static int hash(Object spring, Object glow, Object gradient, Object scale) {
        return (((Objects.hashCode(spring))*31+(Objects.hashCode(glow)))*31+(Objects.hashCode(gradient)))*31+(Objects.hashCode(scale));
    }
}
