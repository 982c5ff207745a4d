package unnamed;

/**
 * Shared by a sheet's IME animation callback and its insets listener: supported is true while an
 * IME animation runs, so the listener leaves the keyboard height to the animation.
 */
public final class InsetsState {
    public boolean supported;
}
