/*
 * Base class for peers, holding a package-private reference to a host fragment.
 */
package unnamed;

public class PeerBase {
    MediaGenImageEditorFragment host;
}
