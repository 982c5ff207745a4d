/*
 * Two kinds of notification receipt: plain received, or GNP received.
 */
package unnamed;

public enum NotificationReceiptType
{
	RECEIVED,
	GNP_RECEIVED,
}
