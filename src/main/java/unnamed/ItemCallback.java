/*
 * Two-step hook: transform returns a possibly replaced descriptor, and apply receives one.
 */
package unnamed;

public interface ItemCallback {
    PlaybackStartDescriptor transform(PlaybackStartDescriptor descriptor);

    void apply(PlaybackStartDescriptor descriptor);
}
