/*
 * Lists the two columns read for a channel row: its id and stored proto data.
 */
package unnamed;

final class ChannelColumns {
    static final String[] CHANNEL_COLUMNS = {"id", "offline_channel_data_proto"};
}
