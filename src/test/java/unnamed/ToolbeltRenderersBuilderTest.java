/*
 * Tests ToolbeltRenderersBuilder. build() throws IllegalStateException naming every missing button
 * list, camera first and then editor, separated by spaces. Each setter rejects null at once with a
 * NullPointerException that names its property. The two swipe renderers are never required. Two
 * other entry points also produce a builder: ShortsXenoEffectsState.builder() starts with the
 * editor list already set to empty, and the byte[] constructor still needs both lists set. Both
 * leave the swipe renderers null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.google.common.collect.ImmutableList;
import org.junit.Test;

/** Both button lists are required by build(); the swipe renderers may stay null. */
public class ToolbeltRenderersBuilderTest {

    @Test
    public void buildNamesEveryMissingButtonList() {
        ToolbeltRenderersBuilder builder = new ToolbeltRenderersBuilder();
        // With nothing set, the message lists both required properties in a fixed order.
        IllegalStateException both = assertThrows(IllegalStateException.class, builder::build);
        assertEquals("Missing required properties: cameraToolbeltButtonRenderers editorToolbeltButtonRenderers",
                both.getMessage());

        // An empty list counts as set, so only the editor list is still reported.
        builder.setCameraToolbeltButtonRenderers(ImmutableList.of());
        IllegalStateException one = assertThrows(IllegalStateException.class, builder::build);
        assertEquals("Missing required properties: editorToolbeltButtonRenderers", one.getMessage());
    }

    @Test
    public void settersRejectNull() {
        ToolbeltRenderersBuilder builder = new ToolbeltRenderersBuilder();
        // Null is refused by the setter itself, so the error names the property before build is
        // ever reached.
        NullPointerException camera = assertThrows(NullPointerException.class,
                () -> builder.setCameraToolbeltButtonRenderers(null));
        assertEquals("Null cameraToolbeltButtonRenderers", camera.getMessage());
        NullPointerException editor = assertThrows(NullPointerException.class,
                () -> builder.setEditorToolbeltButtonRenderers(null));
        assertEquals("Null editorToolbeltButtonRenderers", editor.getMessage());
    }

    @Test
    public void presetBuilderBuildsWithTheListsSetAndNoSwipeRenderers() {
        // This builder comes with the editor list already set to empty, so setting the camera list
        // is enough for build to succeed.
        ToolbeltRenderersBuilder builder = ShortsXenoEffectsState.builder();
        ImmutableList camera = ImmutableList.of("camera");
        builder.setCameraToolbeltButtonRenderers(camera);

        ShortsXenoEffectsState state = builder.build();

        // ImmutableList equality compares contents, so the same single-element list matches.
        assertEquals(camera, state.cameraToolbeltButtonRenderers);
        assertEquals(ImmutableList.of(), state.editorToolbeltButtonRenderers);
        assertNull(state.cameraSwipeAssetActionsRenderer);
        assertNull(state.editorSwipeAssetActionsRenderer);
    }

    @Test
    public void byteArrayBuilderBuildsWithNoEditorSwipeRenderer() {
        // The cast selects the byte[] constructor overload when passing null. The lists must still
        // be set before build.
        ToolbeltRenderersBuilder builder = new ToolbeltRenderersBuilder((byte[]) null);
        builder.setCameraToolbeltButtonRenderers(ImmutableList.of());
        builder.setEditorToolbeltButtonRenderers(ImmutableList.of());

        assertNull(builder.build().editorSwipeAssetActionsRenderer);
    }
}
