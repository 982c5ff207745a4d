/*
 * Versioned descriptor exposing a style, a layout and items by position; DEFAULT is one shared
 * NoopDescriptor created when the interface is initialised.
 */
package unnamed;

public interface ElementsDescriptor {
    ElementsDescriptor DEFAULT = new NoopDescriptor();

    int getVersion();

    ListenerSource getStyle();

    ProbeFactory getLayout();

    ViewState getItem(int position);

    ViewState getItemWithOptions(int position, Listener3 options);

    void reset();
}
