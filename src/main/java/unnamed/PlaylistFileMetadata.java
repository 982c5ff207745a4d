/*
 * Immutable value pairing a playlist name with its track list, giving equality, hashing and a
 * readable string that are all built from both fields.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import kotlin.jvm.internal.Intrinsics;

public final class PlaylistFileMetadata 
{

    public final String playlistName;

    public final ImmutableList trackList;

    public PlaylistFileMetadata(String s, ImmutableList list)
    {
        super();
        playlistName = s;
        trackList = list;
    }

    @Override
    public final boolean equals(Object obj){
        if (obj == this){
            return true;
        } else{
            boolean flag;
            if (obj instanceof PlaylistFileMetadata)
            {
            	PlaylistFileMetadata playlistfilemetadata = (PlaylistFileMetadata)obj;
                // The name is compared with String.equals on this object's field, so playlistName
                // must be non-null here; the list goes through Intrinsics.areEqual, which also
                // treats two null lists as equal.
                if (!playlistName.equals(playlistfilemetadata.playlistName) || !Intrinsics.areEqual(trackList, playlistfilemetadata.trackList))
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
        // Standard two-field mix: the int product (1000003 ^ nameHash) * 1000003 wraps silently on
        // overflow, and the list hash is XORed in last; equal objects therefore always hash alike.
        return (1000003 * (1000003 ^ playlistName.hashCode())) ^ trackList.hashCode();
    }

    @Override
    public final String toString()
    {
        String s = playlistName;
        String s1 = String.valueOf(trackList);
        // 25 is only a starting capacity; StringBuilder grows past it, so the text is not cut
        // short.
        return (new StringBuilder(25 + String.valueOf(s).length() + s1.length())).append("PlaylistFileMetadata{playlistName=").append(s).append(", trackList=").append(s1).append("}").toString();
    }

    public PlaylistFileMetadata()
    {
        // throw null raises a NullPointerException, so this constructor never yields an instance.
        throw null;
    }
}
