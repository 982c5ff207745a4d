/*
 * Keys under which downloaded notification images are collected.
 */
package unnamed;

enum NotificationImageType {
    BIG_PICTURE,
    BIG_LARGE_ICON,
    CUSTOM_STYLE_THUMBNAIL,
    CUSTOM_STYLE_SHORTS_THUMBNAIL,
    LARGE_ICON,
    EXPANDED_CUSTOM_STYLE_SHORTS_THUMBNAIL;
}
