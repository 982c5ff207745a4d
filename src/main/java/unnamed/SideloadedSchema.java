/*
 * Builds the sideloaded playlist database schema once, when the class loads, and publishes it as
 * SCHEMA. A drop callback is installed before any step, then the two tables are created in order.
 */
package unnamed;

public final class SideloadedSchema {
    public static final ExecutorPair SCHEMA;

    static {
        SchemaBuilder builder = new SchemaBuilder();
        // Both checks pass on a fresh builder. They enforce that the drop callback is set before
        // any step and only once.
        Preconditions.checkState(builder.steps.getSteps().isEmpty(),
                "dropAllVersionsBefore() must be the first UpgradeStep. The newVersionNumber parameter must be the number of removed addSchemaVersion() steps plus one.");
        Preconditions.checkState(!builder.dropCallback.isCalled(),
                "Only one call to dropAllVersionsBefore() may be made. It must be the first call to a SQLSchema.Builder.");

        AndroidUtils callback = new AndroidUtils(0);
        builder.dropCallback = new DropCallback(callback);
        builder.addStep("CREATE TABLE music_sideloaded_playlist(id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT NOT NULL);");
        // Created after the playlist table because its playlist_id references that table. ON
        // DELETE CASCADE ties the track rows to their playlist.
        builder.addStep("CREATE TABLE music_sideloaded_playlist_track(playlist_track_pair_id INTEGER PRIMARY KEY AUTOINCREMENT, playlist_id INTEGER NOT NULL, audio_media_id INTEGER NOT NULL, position INTEGER,  FOREIGN KEY(playlist_id) REFERENCES music_sideloaded_playlist(id) ON DELETE CASCADE);");
        SCHEMA = builder.build();
    }
}
