/*
 * Describes a stream format with -1 for an unknown width, height or duration, "vod" as the stream
 * type and empty strings otherwise. Its formatName is fixed from the player type.
 */
package unnamed;

public class StreamFormat2 {
    public PlayerSource playerSource;
    public int width;
    public int height;
    public final String formatName;
    public String codec;
    public String streamType;
    public String drmScheme;
    public String language;
    public String label;
    public long durationMs;

    public StreamFormat2(PlayerType playerType) {
        this.width = -1;
        this.height = -1;
        this.codec = "";
        this.streamType = "vod";
        this.drmScheme = "";
        this.language = "";
        this.label = "";
        this.durationMs = -1L;
        String formatTypeString = "";
        // Chosen by ordinal. For example, ordinal 2 gives "exo2". Ordinal 4 and any ordinal above
        // 5 leave the name empty.
        switch (playerType.ordinal()) {
            case 0:
                formatTypeString = "fw";
                break;
            case 1:
                formatTypeString = "exo";
                break;
            case 2:
                formatTypeString = "exo2";
                break;
            case 3:
                formatTypeString = "plat";
                break;
            case 5:
                formatTypeString = "base";
                break;
        }

        this.formatName = formatTypeString;
    }
}
