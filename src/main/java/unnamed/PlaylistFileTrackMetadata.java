/*
 * Immutable value describing one track (title, duration in seconds, artist and absolute file
 * path), with field-by-field equality, a matching hash and a readable string.
 */
package unnamed;

public final class PlaylistFileTrackMetadata
{
	public final String title;
    
	public final long durationSec;

    public final String artist;

    public final String absoluteFilePath;

    public PlaylistFileTrackMetadata(String s, long l, String s1, String s2)
    {
        super();
        title = s;
        durationSec = l;
        artist = s1;
        absoluteFilePath = s2;
    }

    @Override
    public final boolean equals(Object obj){
        if (obj == this){
            return true;
        } else{
            boolean flag;
            if (obj instanceof PlaylistFileTrackMetadata)
            {
            	PlaylistFileTrackMetadata trackfilemetadata = (PlaylistFileTrackMetadata)obj;
                // All four fields must match; the three strings use String.equals on this object's
                // fields, so each must be non-null on the receiving side.
                if (!title.equals(trackfilemetadata.title) || durationSec != trackfilemetadata.durationSec || !artist.equals(trackfilemetadata.artist) || !absoluteFilePath.equals(trackfilemetadata.absoluteFilePath))
                	flag=false;
                else
                	flag=true;

            } else
            {
                return false;
            }
            return flag;
        }
    }

    @Override
    public final int hashCode()
    {
        int i = title.hashCode();
        long l = durationSec;
        // Chained mix over the fields in declaration order; the long duration is folded to an int
        // as the high word XOR the low word, for example 2^32 + 5 gives 1 ^ 5 = 4.
        return (1000003 * ((1000003 * ((1000003 * (i ^ 1000003)) ^ (int)(l ^ l >>> 32))) ^ artist.hashCode())) ^ absoluteFilePath.hashCode();
    }

    @Override
    public final String toString()
    {
        String s = title;
        long l = durationSec;
        String s1 = artist;
        String s2 = absoluteFilePath;
        // 62 is just an initial capacity; the literal labels and the number's digits are appended
        // regardless and the builder grows as needed.
        return (new StringBuilder(62 + String.valueOf(s).length() + String.valueOf(s1).length() + String.valueOf(s2).length())).append("PlaylistFileTrackMetadata{title=").append(s).append(", durationSec=").append(l).append(", artist=").append(s1).append(", absoluteFilePath=").append(s2).append("}").toString();
    }

    public PlaylistFileTrackMetadata()
    {
        // throw null raises a NullPointerException, so this constructor never produces an object.
        throw null;
    }
}
