/*
 * Exposes progress as a fraction and lets scrub listeners be added or removed.
 */
package unnamed;

public interface ScrubbableProgress {
    public float getFraction();

    public void addListener(ScrubListener s);

    public void removeListener(ScrubListener s);
}
