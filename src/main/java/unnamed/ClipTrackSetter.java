/*
 * Records a mapping from a clip reference to an audio track during inspect, replacing the
 * storage's segmentsByAttachment map with the result of ElementsUtil3.withEntry. apply returns the
 * composition unchanged, so the whole effect happens in the inspection pass.
 */
package unnamed;

public final class ClipTrackSetter implements Mutation {

    private final DeviceInfo6 clipRef;
    private final AudioMetadataSource volumeCurve;

    public ClipTrackSetter(final DeviceInfo6 clipRef, final AudioMetadataSource track) {
        this.clipRef = clipRef;
        this.volumeCurve = track;
    }

    @Override
    public final String describe() { return SpanUtils.describe(this); }

    @Override
    public final void inspect(final CompositionStorage compositionStorage) {
        compositionStorage.segmentsByAttachment =
                ElementsUtil3.withEntry(
                        compositionStorage.segmentsByAttachment, clipRef, volumeCurve);
    }

    @Override
    public final Composition apply(final Composition composition) {
        return composition;
    }
}
