/*
 * Defines an empty public class that has no members at all.
 */
package com.galsazo.oa.key.feedback;

public class FeedBackReplyKey {
}
