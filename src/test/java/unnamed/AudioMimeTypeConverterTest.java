package unnamed;

import static org.junit.Assert.assertSame;

import org.junit.Test;

/** The source audio mime type mapped to the media engine's, UNKNOWN and NONE kept apart. */
public class AudioMimeTypeConverterTest {
    @Test
    public void eachSourceTypeMapsToItsMediaEngineType() {
        AudioMimeTypeConverter converter = new AudioMimeTypeConverter();

        assertSame(AudioMimeType.MEDIA_ENGINE_AUDIO_MIME_TYPE_UNKNOWN, converter.apply(SourceAudioMimeType.UNKNOWN));
        assertSame(AudioMimeType.MEDIA_ENGINE_AUDIO_MIME_TYPE_NONE, converter.apply(SourceAudioMimeType.NONE));
        assertSame(AudioMimeType.MEDIA_ENGINE_AUDIO_MIME_TYPE_MP4, converter.apply(SourceAudioMimeType.MP4));
        assertSame(AudioMimeType.MEDIA_ENGINE_AUDIO_MIME_TYPE_AAC, converter.apply(SourceAudioMimeType.AAC));
    }
}
