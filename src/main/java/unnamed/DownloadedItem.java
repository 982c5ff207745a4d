package unnamed;

/**
 * One downloaded item: its id, and whether its download is complete and it can be played.
 */
public interface DownloadedItem {
    boolean isComplete();

    String getId();

    boolean isPlayable();
}
