/*
 * Names the profile table's columns as they stand after migration steps 5, 9 and 0.
 */
package unnamed;

final class ProfileColumns {
    static final String[] PROFILE_COLUMNS = {"profile_account_name_proto", "profile_account_photo_thumbnails_proto", "profile_mobile_banner_thumbnails_proto", "profile_display_name", "profile_display_email", "profile_thumbnail_uri", "channel_role_text", "is_channel_hidden"};
}
