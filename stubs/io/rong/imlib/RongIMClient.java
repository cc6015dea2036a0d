package io.rong.imlib;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.imlib.typingmessage.TypingStatus;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

/**
 * Stand-in for RongCloud IMLib's RongIMClient: connection of the current user and the messages
 * of MessageStore. A token stands for the user id it was last bound to (RongIM's
 * setCurrentUserInfo binds it), or for itself until then. The connection lasts while the same
 * Application runs.
 */
public class RongIMClient {

    /**
     * Only four codes exist here, while IMLib's ErrorCode enum defines many more.
     */
    public enum ErrorCode {
        UNKNOWN(-1, "unknown error"),
        IPC_DISCONNECT(-2, "not connected"),
        RC_CONN_USER_OR_PASSWD_ERROR(31004, "token incorrect"),
        PARAMETER_ERROR(33003, "parameter error");

        private final int value;
        private final String message;

        ErrorCode(int value, String message) {
            this.value = value;
            this.message = message;
        }

        public int getValue() {
            return value;
        }

        public String getMessage() {
            return message;
        }
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ConnectCallback extends ResultCallback<String> {
        public abstract void onTokenIncorrect();
    }

    public interface TypingStatusListener {
        void onTypingStatusChanged(Conversation.ConversationType type, String targetId, Collection<TypingStatus> typingStatusSet);
    }

    private static final RongIMClient INSTANCE = new RongIMClient();
    private static TypingStatusListener typingStatusListener;
    private String token;
    private String currentUserId;
    private Context connectedApp;

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    /** Binds the message store to the app's files dir. */
    public static void init(Context context) {
        MessageStore.attach(context);
    }

    /**
     * Succeeds at once, inside this call, with no server: any non-empty token is accepted and
     * mapped to its bound user id. The real client checks the token with RongCloud's servers and
     * calls back later.
     */
    public static RongIMClient connect(String token, ConnectCallback callback) {
        if (token == null || token.isEmpty()) {
            callback.onTokenIncorrect();
            return INSTANCE;
        }
        INSTANCE.token = token;
        INSTANCE.currentUserId = MessageStore.userOf(token);
        INSTANCE.connectedApp = MessageStore.context();
        callback.onSuccess(INSTANCE.currentUserId);
        return INSTANCE;
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        MessageTag tag = type.getAnnotation(MessageTag.class);
        if (tag == null) {
            throw new IllegalArgumentException(type + " has no @MessageTag");
        }
        synchronized (MessageStore.class) {
            MessageStore.types.put(tag.value(), type);
        }
    }

    /** Kept for the typing events of the peer; this store has no live peer, so none arrive. */
    public static void setTypingStatusListener(TypingStatusListener listener) {
        typingStatusListener = listener;
    }

    public String getCurrentUserId() {
        if (MessageStore.context() != connectedApp) {
            currentUserId = null;
            token = null;
        }
        return currentUserId;
    }

    /** Makes userId the current user, binding the connected token to it. */
    public void setCurrentUserId(String userId) {
        getCurrentUserId();
        currentUserId = userId;
        connectedApp = MessageStore.context();
        if (token != null) {
            MessageStore.bindToken(token, userId);
        }
    }

    public void disconnect() {
        currentUserId = null;
    }

    public void logout() {
        currentUserId = null;
        token = null;
    }

    /** Stores the message from the current user; a push content also goes out as a push. */
    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        // The message goes only to the local store and, when there is push content, to a broadcast
        // within this app. Nothing reaches a server or another device, unlike the real client.
        if (message.getTargetId() == null || message.getContent() == null || message.getConversationType() == null) {
            callback.onError(message, ErrorCode.PARAMETER_ERROR);
            return;
        }
        if (getCurrentUserId() == null) {
            callback.onError(message, ErrorCode.IPC_DISCONNECT);
            return;
        }
        message.setSenderUserId(currentUserId);
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSentTime(System.currentTimeMillis());
        MessageStore.add(message);
        callback.onAttached(message);
        Context context = MessageStore.context();
        if (pushContent != null && context != null) {
            UserInfo sender = message.getContent().getUserInfo();
            String senderName = sender == null ? null : sender.getName();
            PushNotificationMessage push = new PushNotificationMessage(message.getConversationType().name(),
                    currentUserId, senderName, currentUserId, senderName, message.getObjectName(), pushContent, pushData);
            context.sendBroadcast(new Intent(PushMessageReceiver.ACTION_ARRIVED).setPackage(context.getPackageName())
                    .putExtra(PushMessageReceiver.EXTRA_MESSAGE, push));
        }
        callback.onSuccess(message);
    }

    /** The newest count messages of the current user's conversation with targetId, newest first. */
    public void getLatestMessages(Conversation.ConversationType type, String targetId, int count, ResultCallback<List<Message>> callback) {
        if (getCurrentUserId() == null) {
            callback.onError(ErrorCode.IPC_DISCONNECT);
            return;
        }
        List<Message> all = MessageStore.conversation(type, currentUserId, targetId);
        List<Message> latest = new ArrayList<>(all.subList(Math.max(0, all.size() - count), all.size()));
        Collections.reverse(latest);
        callback.onSuccess(latest);
    }

    /** Runs listener after every stored message. */
    public static void addMessageListener(Runnable listener) {
        MessageStore.addListener(listener);
    }

    public static void removeMessageListener(Runnable listener) {
        MessageStore.removeListener(listener);
    }
}
