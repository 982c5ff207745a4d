/*
 * Component state that carries ComponentView's expanded flag, title, subtitle and showHeader on
 * top of its parent state. createState writes it, and the constructor reads it back.
 */
package unnamed;

final class SavedState extends ComponentState {
    public final boolean expanded;
    public final String title;
    public final String subtitle;
    public final boolean showHeader;

    public SavedState(ComponentState parcel, boolean expanded, String title, String subtitle, boolean showHeader) {
        super(parcel);
        this.expanded = expanded;
        this.title = title;
        this.subtitle = subtitle;
        this.showHeader = showHeader;
    }
}
