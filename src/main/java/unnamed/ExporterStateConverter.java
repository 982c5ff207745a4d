/*
 * Converts a SourceExporterState into an ExporterState with a seven-way switch on the source
 * ordinal. The mapping follows the source enum's declaration order, not the constants' names.
 */
package unnamed;

final class ExporterStateConverter extends BaseConverter {
    @Override
    protected final Object convert(Object obj) {
        ExporterState result;
        // Input of another type fails this cast with ClassCastException. Example: ordinal 5 gives
        // INITIATING_RETRY and ordinal 6 gives FAILED.
        switch (((SourceExporterState) obj).ordinal()) {
            case 0:
                result = ExporterState.MEDIA_ENGINE_EXPORTER_STATE_UNKNOWN;
                break;
            case 1:
                result = ExporterState.MEDIA_ENGINE_EXPORTER_STATE_IDLE;
                break;
            case 2:
                result = ExporterState.MEDIA_ENGINE_EXPORTER_STATE_PAUSED;
                break;
            case 3:
                result = ExporterState.MEDIA_ENGINE_EXPORTER_STATE_RUNNING;
                break;
            case 4:
                result = ExporterState.MEDIA_ENGINE_EXPORTER_STATE_CANCELLED;
                break;
            case 5:
                result = ExporterState.MEDIA_ENGINE_EXPORTER_STATE_INITIATING_RETRY;
                break;
            case 6:
                result = ExporterState.MEDIA_ENGINE_EXPORTER_STATE_FAILED;
                break;
            default:
                // Reached only for ordinals 7 and above. The message includes the source
                // constant's toString.
                throw new IllegalArgumentException("unknown enum value: ".concat(((SourceExporterState) obj).toString()));
        }
        return result;
    }

    public ExporterStateConverter() {
        super(0);
    }
}
