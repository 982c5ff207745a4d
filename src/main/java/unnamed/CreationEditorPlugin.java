/*
 * Marker type for editor plugins that adds no members to AudioEventListener.
 */
package unnamed;

public interface CreationEditorPlugin extends AudioEventListener {
}
