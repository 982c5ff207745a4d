/*
 * An empty abstract class that declares no fields or methods.
 */
package app.landadex.extension.music.patches;

public abstract /* synthetic */ class CrossfadePatch$$ExternalSyntheticApiModelOutline1 {
}
