package unnamed;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

/** The audio content type (music or speech) read from its wire number; unknown numbers give null. */
public class AndroidAudioContentTypeTest {
    @Test
    public void eachWireNumberGivesItsContentType() {
        assertSame(AndroidAudioContentType.ANDROID_AUDIO_CONTENT_TYPE_UNKNOWN, AndroidAudioContentType.forNumber(0));
        assertSame(AndroidAudioContentType.ANDROID_AUDIO_CONTENT_TYPE_MUSIC, AndroidAudioContentType.forNumber(1));
        assertSame(AndroidAudioContentType.ANDROID_AUDIO_CONTENT_TYPE_SPEECH, AndroidAudioContentType.forNumber(2));
    }

    @Test
    public void anUnknownNumberGivesNull() {
        assertNull(AndroidAudioContentType.forNumber(3));
        assertNull(AndroidAudioContentType.forNumber(-1));
    }
}
