package io.rong.imlib.model;

import java.util.Locale;

/**
 * Stand-in for RongCloud IMLib's Conversation: only its ConversationType is used.
 */
public class Conversation {

    public enum ConversationType {
        PRIVATE;

        /** The lower-case name used in conversation Uris, e.g. "private". */
        public String getName() {
            return name().toLowerCase(Locale.US);
        }
    }
}
