/*
 * Builder that collects two strings and a flag and produces either a ReloadContinuationItem or an
 * OfflinePlaylistDescriptor from the same three fields. Setters reject null strings at once. Both
 * build methods throw IllegalStateException naming each missing property: the item path calls them
 * label, reloadContinuation and isSelected, and the album path calls them id, title and isAlbum.
 */
package unnamed;

public final class ReloadContinuationItemBuilder {
    public String label;
    private String reloadContinuation;
    private boolean selected;
    /**
     * Records whether the boolean was set, since its default false cannot be told apart from an
     * explicit false.
     */
    private byte flagSelected;

    public ReloadContinuationItem buildItem() {
        // With only the label set, the message is "Missing required properties: reloadContinuation
        // isSelected".
        if (this.flagSelected == 1 && this.label != null && this.reloadContinuation != null) {
            return new ReloadContinuationItem(this.label, this.reloadContinuation, this.selected);
        }
        final StringBuilder sb = new StringBuilder();
        if (label == null) {
            sb.append(" label");
        }
        if (reloadContinuation == null) {
            sb.append(" reloadContinuation");
        }
        if (flagSelected == 0) {
            sb.append(" isSelected");
        }
        throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
    }

    public void setSelected(final boolean selected) {
        this.selected = selected;
        this.flagSelected = 1;
    }

    public void setLabel(final String label) {
        if (label != null) {
            this.label = label;
            return;
        }
        throw new NullPointerException("Null label");
    }

    public void setReloadContinuation(final String reloadContinuation) {
        if (reloadContinuation != null) {
            this.reloadContinuation = reloadContinuation;
            return;
        }
        throw new NullPointerException("Null reloadContinuation");
    }

    /**
     * Uses label as the id and reloadContinuation as the title; the id can only be set through
     * setLabel.
     */
    public OfflinePlaylistDescriptor buildAlbum() {
        if (this.flagSelected == 1 && this.label != null && this.reloadContinuation != null) {
            return new OfflinePlaylistDescriptor(this.label, this.reloadContinuation, this.selected);
        }
        final StringBuilder sb = new StringBuilder();
        if (label == null) {
            sb.append(" id");
        }
        if (reloadContinuation == null) {
            sb.append(" title");
        }
        if (flagSelected == 0) {
            sb.append(" isAlbum");
        }
        throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
    }

    /**
     * Shares selected and flagSelected with setSelected, so either setter satisfies both build
     * methods.
     */
    public void setAlbum(final boolean selected) {
        this.selected = selected;
        this.flagSelected = 1;
    }

    public void setTitle(final String reloadContinuation) {
        if (reloadContinuation != null) {
            this.reloadContinuation = reloadContinuation;
            return;
        }
        throw new NullPointerException("Null title");
    }
}
