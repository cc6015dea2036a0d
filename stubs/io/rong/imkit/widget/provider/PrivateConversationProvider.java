package io.rong.imkit.widget.provider;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.rong.imkit.model.ConversationProviderTag;
import io.rong.imkit.model.UIConversation;

/**
 * Stand-in for RongCloud IMKit's PrivateConversationProvider: a conversation-list row with the
 * peer's name over the last message's summary.
 */
@ConversationProviderTag(conversationType = "private")
public class PrivateConversationProvider implements IContainerItemProvider<UIConversation> {

    @Override
    public View newView(Context context, ViewGroup group) {
        // Builds two plain text views in code; IMKit's provider inflates a layout that also shows
        // portrait, time and unread count.
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.addView(new TextView(context));
        TextView summary = new TextView(context);
        summary.setTextColor(0xFF999999);
        summary.setSingleLine(true);
        row.addView(summary);
        return row;
    }

    @Override
    public void bindView(View view, int position, UIConversation data) {
        LinearLayout row = (LinearLayout) view;
        ((TextView) row.getChildAt(0)).setText(data.getUIConversationTitle());
        ((TextView) row.getChildAt(1)).setText(data.getConversationContent());
    }
}
