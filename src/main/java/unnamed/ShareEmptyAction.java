/*
 * Final ShareAction subtype with no members, built through the superclass's no-argument
 * constructor.
 */
package unnamed;

public final class ShareEmptyAction extends ShareAction {}
