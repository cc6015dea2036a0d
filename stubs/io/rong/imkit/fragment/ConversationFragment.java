package io.rong.imkit.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.AutoRefreshListView;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

/**
 * Stand-in for RongCloud IMKit's ConversationFragment: the conversation named by the hosting
 * activity's Uri (targetId query parameter, type as last path segment) as a list of messages drawn
 * by the registered item providers (id rc_list of the app's resources), with a text box to send
 * text. The list reloads whenever a message is stored.
 */
public class ConversationFragment extends Fragment {
    private final List<UIMessage> items = new ArrayList<>();
    private Conversation.ConversationType type;
    private String targetId;
    private AutoRefreshListView listView;
    private MessageAdapter adapter;
    private final Runnable reload = new Runnable() {
        @Override
        public void run() {
            if (listView != null) {
                listView.post(new Runnable() {
                    @Override
                    public void run() {
                        load();
                    }
                });
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final Context context = getContext();
        RongIM.init(context);
        Uri data = getActivity().getIntent().getData();
        if (data != null) {
            targetId = data.getQueryParameter("targetId");
            type = Conversation.ConversationType.valueOf(data.getLastPathSegment().toUpperCase(Locale.US));
        }
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        listView = new AutoRefreshListView(context);
        int listId = context.getResources().getIdentifier("rc_list", "id", context.getPackageName());
        if (listId != 0) {
            listView.setId(listId);
        }
        listView.setDivider(null);
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout inputBar = new LinearLayout(context);
        final EditText input = new EditText(context);
        input.setHint("输入消息");
        inputBar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(context);
        send.setText("发送");
        inputBar.addView(send);
        root.addView(inputBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = input.getText().toString().trim();
                if (text.isEmpty() || type == null) {
                    return;
                }
                RongIM.getInstance().sendMessage(Message.obtain(targetId, type, TextMessage.obtain(text)), null, null,
                        new IRongCallback.ISendMessageCallback() {
                            @Override
                            public void onAttached(Message message) {
                            }

                            @Override
                            public void onSuccess(Message message) {
                                // The box is cleared only after a successful send, so text that
                                // failed to send stays; IMKit's input bar clears it as soon as
                                // send is tapped.
                                input.setText("");
                            }

                            @Override
                            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                                Toast.makeText(context, "发送失败：" + errorCode.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        });
            }
        });

        adapter = new MessageAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SuppressWarnings("unchecked")
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Object item = parent.getItemAtPosition(position);
                if (!(item instanceof UIMessage)) {
                    return;
                }
                UIMessage message = (UIMessage) item;
                RongIM.ConversationClickListener listener = RongIM.getConversationClickListener();
                if (listener != null && listener.onMessageClick(context, view, message.getMessage())) {
                    return;
                }
                IContainerItemProvider.MessageProvider<MessageContent> provider = providerOf(message);
                if (provider != null) {
                    provider.onItemClick(((ViewGroup) view).getChildAt(1), items.indexOf(message), message.getContent(), message);
                }
            }
        });
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                Object item = parent.getItemAtPosition(position);
                RongIM.ConversationClickListener listener = RongIM.getConversationClickListener();
                // With no listener or a false result nothing happens in this stub, while IMKit
                // then shows its own menu of message actions such as copy and delete.
                return item instanceof UIMessage && listener != null
                        && listener.onMessageLongClick(context, view, ((UIMessage) item).getMessage());
            }
        });
        RongIMClient.addMessageListener(reload);
        load();
        return root;
    }

    @Override
    public void onDestroyView() {
        RongIMClient.removeMessageListener(reload);
        listView = null;
        super.onDestroyView();
    }

    private void load() {
        if (type == null || listView == null) {
            return;
        }
        // Every stored message is fetched in one call and the whole list is rebuilt on each
        // reload, whereas IMKit loads history a page at a time on pull-down and inserts arriving
        // messages one by one.
        RongIMClient.getInstance().getLatestMessages(type, targetId, Integer.MAX_VALUE, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                items.clear();
                Collections.reverse(messages);
                for (Message message : messages) {
                    items.add(new UIMessage(message));
                }
                adapter.notifyDataSetChanged();
                listView.setSelection(listView.getCount() - 1);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                items.clear();
                adapter.notifyDataSetChanged();
            }
        });
    }

    @SuppressWarnings("unchecked")
    private static IContainerItemProvider.MessageProvider<MessageContent> providerOf(UIMessage message) {
        return (IContainerItemProvider.MessageProvider<MessageContent>) RongIM.getMessageTemplate(message.getContent().getClass());
    }

    /** Rows of the sender's name (the "portrait", clickable) over the provider's view. */
    private class MessageAdapter extends BaseAdapter {
        private final List<Class<?>> viewTypes = new ArrayList<>();
        private final int viewTypeCount = RongIM.getMessageTemplateCount() + 1;

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return items.get(position).getMessage().getMessageId();
        }

        @Override
        public int getViewTypeCount() {
            return viewTypeCount;
        }

        @Override
        public int getItemViewType(int position) {
            UIMessage message = items.get(position);
            if (providerOf(message) == null) {
                return 0;
            }
            Class<?> contentType = message.getContent().getClass();
            if (!viewTypes.contains(contentType)) {
                viewTypes.add(contentType);
            }
            int viewType = viewTypes.indexOf(contentType) + 1;
            return viewType < viewTypeCount ? viewType : AdapterView.ITEM_VIEW_TYPE_IGNORE;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final UIMessage message = items.get(position);
            IContainerItemProvider.MessageProvider<MessageContent> provider = providerOf(message);
            final Context context = parent.getContext();
            LinearLayout row = (LinearLayout) convertView;
            if (row == null) {
                row = new LinearLayout(context);
                row.setOrientation(LinearLayout.VERTICAL);
                int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
                row.setPadding(pad, pad / 2, pad, pad / 2);
                TextView name = new TextView(context);
                name.setTextColor(0xFF999999);
                name.setTextSize(12);
                row.addView(name, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                View body = provider != null ? provider.newView(context, row) : new TextView(context);
                row.addView(body, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            TextView name = (TextView) row.getChildAt(0);
            View body = row.getChildAt(1);
            boolean sent = message.getMessageDirection() == Message.MessageDirection.SEND;
            final UserInfo sender = senderOf(message);
            name.setGravity(sent ? Gravity.END : Gravity.START);
            name.setText(sender != null && sender.getName() != null ? sender.getName() : message.getSenderUserId());
            // Only a click on the name reaches the listener; onUserPortraitLongClick is never
            // called here, while IMKit calls it on a long press of the portrait.
            name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RongIM.ConversationClickListener listener = RongIM.getConversationClickListener();
                    if (listener != null) {
                        listener.onUserPortraitClick(context, type, sender, targetId);
                    }
                }
            });
            if (provider != null) {
                provider.bindView(body, position, message);
            } else {
                ((TextView) body).setGravity(sent ? Gravity.END : Gravity.START);
                ((TextView) body).setText("[" + message.getMessage().getObjectName() + "]");
            }
            return row;
        }

        private UserInfo senderOf(UIMessage message) {
            UserInfo info = RongIM.getInstance().getUserInfo(message.getSenderUserId());
            if (info == null) {
                info = message.getContent().getUserInfo();
            }
            return info != null ? info : new UserInfo(message.getSenderUserId(), null, null);
        }
    }
}
