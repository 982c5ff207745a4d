/*
 * Mutator that ignores its input and always returns the descriptor stored at construction.
 */
package unnamed;

public final class FixedDescriptorMutator implements PlaybackStartDescriptorMutator {

    public final PlaybackStartDescriptor descriptor;

    public FixedDescriptorMutator(PlaybackStartDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public final PlaybackStartDescriptor mutate(PlaybackStartDescriptor previous) {
        return this.descriptor;
    }
}
