package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class StringUtilsTest {

    @Test
    public void reloadTokenIsTheTextAfterTheFirstMarker() {
        assertEquals("xyz", StringUtils.extractReloadToken("abc_reload_token_xyz"));
        assertEquals("a_reload_token_b", StringUtils.extractReloadToken("reload_token_a_reload_token_b"));
    }

    @Test
    public void missingMarkerGivesEmptyText() {
        assertEquals("", StringUtils.extractReloadToken("continuation"));
    }

    @Test
    public void nullAndEmptyPassThrough() {
        assertNull(StringUtils.extractReloadToken(null));
        assertEquals("", StringUtils.extractReloadToken(""));
    }
}
