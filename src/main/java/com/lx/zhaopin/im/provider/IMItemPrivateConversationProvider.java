/*
 * Declares the conversation-list provider for the "private" conversation type with portrait
 * position 1, keeping all behaviour inherited from PrivateConversationProvider.
 */
package com.lx.zhaopin.im.provider;

import io.rong.imkit.model.ConversationProviderTag;
import io.rong.imkit.widget.provider.PrivateConversationProvider;

@ConversationProviderTag(conversationType = "private",
        portraitPosition = 1)
public class IMItemPrivateConversationProvider extends PrivateConversationProvider {
}
