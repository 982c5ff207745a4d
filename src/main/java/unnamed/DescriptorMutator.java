/*
 * Maps one PlaybackStartDescriptor to another, used as a transition callback.
 */
package unnamed;

public interface DescriptorMutator {

    PlaybackStartDescriptor mutate(PlaybackStartDescriptor descriptor);
}
