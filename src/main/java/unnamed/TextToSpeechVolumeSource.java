/*
 * Hands text-to-speech settings to the ItemFilter2 base keyed by the TTS extension. select ignores
 * its argument and returns them.
 */
package unnamed;

public final class TextToSpeechVolumeSource extends ItemFilter2 {

    private final TimedEventList ttsSettings;

    public TextToSpeechVolumeSource(TimedEventList textToSpeechExtension) {
        super(TimedEventList.ttsSettingsExtension);
        this.ttsSettings = textToSpeechExtension;
    }

    @Override
    public final Object select(Object obj) {
        return this.ttsSettings;
    }
}
