package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The live chat engagement panel model compared and hashed by its three fields. */
public class LiveChatEngagementPanelModelTest {
    @Test
    public void equalModelsWithNullFieldsHashAlike() {
        LiveChatEngagementPanelModel first = new LiveChatEngagementPanelModel(null, null, null);
        LiveChatEngagementPanelModel second = new LiveChatEngagementPanelModel(null, null, null);

        assertEquals(first, second);
        assertEquals(first.hashCode(), second.hashCode());
    }
}
