/*
 * Hands voiceover settings to the ItemFilter2 base keyed by the voiceover extension. select
 * ignores its argument and returns them.
 */
package unnamed;

public final class VoiceoverVolumeSource extends ItemFilter2 {
    private final TimestampRecordList voiceoverSettings;

    public VoiceoverVolumeSource(TimestampRecordList voiceoverSettings) {
        super(TimestampRecordList.sSettingsExtension);
        this.voiceoverSettings = voiceoverSettings;
    }

    @Override
    public final Object select(Object unused) {
        return voiceoverSettings;
    }
}
