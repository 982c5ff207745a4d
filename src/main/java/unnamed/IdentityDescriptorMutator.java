/*
 * DescriptorMutator that returns its argument unchanged; the default transition callback.
 */
package unnamed;

final class IdentityDescriptorMutator implements DescriptorMutator {

    public IdentityDescriptorMutator() {}

    @Override
    public final PlaybackStartDescriptor mutate(PlaybackStartDescriptor descriptor) {
        return descriptor;
    }
}
