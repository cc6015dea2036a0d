package io.rong.imkit.model;

import android.text.Spannable;

import io.rong.imlib.model.Conversation;

/**
 * Stand-in for RongCloud IMKit's UIConversation: a conversation as a conversation-list item.
 */
public class UIConversation {
    /**
     * Holds only four values fixed at construction; IMKit's UIConversation also carries unread
     * count, time and portrait, and has setters.
     */
    private final Conversation.ConversationType conversationType;
    private final String conversationTargetId;
    private final String uiConversationTitle;
    private final Spannable conversationContent;

    public UIConversation(Conversation.ConversationType conversationType, String conversationTargetId,
                          String uiConversationTitle, Spannable conversationContent) {
        this.conversationType = conversationType;
        this.conversationTargetId = conversationTargetId;
        this.uiConversationTitle = uiConversationTitle;
        this.conversationContent = conversationContent;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getConversationTargetId() {
        return conversationTargetId;
    }

    public String getUIConversationTitle() {
        return uiConversationTitle;
    }

    public Spannable getConversationContent() {
        return conversationContent;
    }
}
