package io.rong.imkit.widget.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

/**
 * Stand-in for RongCloud IMKit's TextMessageItemProvider: a text bubble, on the right for sent
 * messages and on the left for received ones.
 */
@ProviderTag(messageContent = TextMessage.class)
public class TextMessageItemProvider extends IContainerItemProvider.MessageProvider<TextMessage> {

    @Override
    public View newView(Context context, ViewGroup group) {
        LinearLayout row = new LinearLayout(context);
        TextView bubble = new TextView(context);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics());
        bubble.setPadding(pad, pad / 2, pad, pad / 2);
        bubble.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        bubble.setTextColor(0xFF333333);
        row.addView(bubble);
        return row;
    }

    @Override
    public void bindView(View view, int position, TextMessage content, UIMessage message) {
        LinearLayout row = (LinearLayout) view;
        TextView bubble = (TextView) row.getChildAt(0);
        boolean sent = message.getMessageDirection() == Message.MessageDirection.SEND;
        row.setGravity(sent ? Gravity.END : Gravity.START);
        // IMKit's provider draws bubble images and turns emoji codes in the text into images; here
        // the bubble is a flat color and the text is set as is.
        bubble.setBackgroundColor(sent ? 0xFF9FE658 : 0xFFFFFFFF);
        bubble.setText(content.getContent());
    }

    @Override
    public Spannable getContentSummary(TextMessage data) {
        return new SpannableString(data.getContent());
    }

    @Override
    public void onItemClick(View view, int position, TextMessage content, UIMessage message) {
    }
}
