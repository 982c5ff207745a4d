/*
 * Immutable value that holds a playlist's id, title and album flag, with equality, hashing and
 * text output over all three fields.
 */
package unnamed;

public final class OfflinePlaylistDescriptor 
{
	public final boolean isAlbum;

    public final String title;
    public final String id;

    public OfflinePlaylistDescriptor(String id, String title, boolean album) 
    {
        this.id = id;
        this.title  = title;
        this.isAlbum   = album;
    }

    public final boolean equals(Object o) 
    {
        if (o == this) return true;

        if (o instanceof OfflinePlaylistDescriptor) 
        {
            // id and title are dereferenced directly, so both must be non-null for equals and
            // hashCode to work.
            if (id.equals(((OfflinePlaylistDescriptor) o).id) && 
                title.equals(((OfflinePlaylistDescriptor) o).title) && 
                isAlbum == ((OfflinePlaylistDescriptor) o).isAlbum) {
                return true;
            }
        }

        return false;
    }

    public final int hashCode() 
    { 
    	// The boolean contributes 1231 when true and 1237 when false, the values Boolean.hashCode
    	// uses, combined with the two string hashes through the multiplier 1000003.
    	return (true != isAlbum ? 1237 : 1231) ^
    		(((((id.hashCode() ^ 1000003) * 1000003) ^ title.hashCode())) * 1000003);
    }

    public final String toString() 
    { 
        return "OfflinePlaylistDescriptor{id=" + id + ", title=" + 
                title + ", isAlbum=" + isAlbum + "}";
    }

    /**
     * Builds a non-album descriptor with an empty id and the argument as its title.
     */
    public final static OfflinePlaylistDescriptor fromId(String action) 
    {
        ReloadContinuationItemBuilder playlistDescriptor = new ReloadContinuationItemBuilder();

        playlistDescriptor.id = "";
        playlistDescriptor.setTitle(action);
        playlistDescriptor.setAlbum(false);

        return playlistDescriptor.build();
    }

    public OfflinePlaylistDescriptor()
    {
        // Always throws NullPointerException, so instances come only from the three-argument
        // constructor.
        throw null;
    }
}
