/*
 * Messages here reach a recipient only when they read this same store, so a chat works just
 * between users who log in one after another on this one install; RongCloud IMLib instead sends
 * each message through RongCloud's servers to the recipient's own device.
 */
package io.rong.imlib;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

/**
 * Part of the RongCloud IMLib stand-in: the message store every user of this app process reads.
 * It is kept in memory and in the running app's files/rong_im_store.json, so members who log in
 * one after the other on this device see each other's messages. Contents are stored as
 * the JSON bytes of their encode() and decoded with their (byte[]) constructor.
 */
class MessageStore {
    private static final List<JSONObject> entries = new ArrayList<>();
    private static final Map<String, String> tokenUsers = new HashMap<>();
    static final Map<String, Class<? extends MessageContent>> types = new HashMap<>();
    private static final List<Runnable> listeners = new ArrayList<>();
    private static File file;
    private static Context appContext;

    /** Binds the store to the app's files; a different Application (a new app run) starts afresh. */
    static synchronized void attach(Context context) {
        Context app = context.getApplicationContext();
        if (app == null || app == appContext) {
            return;
        }
        if (appContext != null) {
            entries.clear();
            tokenUsers.clear();
        }
        appContext = app;
        file = new File(appContext.getFilesDir(), "rong_im_store.json");
        if (file.exists()) {
            try (FileInputStream in = new FileInputStream(file)) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
                JSONObject saved = new JSONObject(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
                JSONArray list = saved.getJSONArray("messages");
                List<JSONObject> loaded = new ArrayList<>();
                for (int i = 0; i < list.length(); i++) {
                    loaded.add(list.getJSONObject(i));
                }
                entries.addAll(0, loaded);
                JSONObject tokens = saved.getJSONObject("tokens");
                for (Iterator<String> it = tokens.keys(); it.hasNext(); ) {
                    String token = it.next();
                    if (!tokenUsers.containsKey(token)) {
                        tokenUsers.put(token, tokens.getString(token));
                    }
                }
            } catch (IOException | JSONException e) {
                throw new IllegalStateException("unreadable " + file, e);
            }
        }
        for (int i = 0; i < entries.size(); i++) {
            put(entries.get(i), "id", i + 1);
        }
        save();
    }

    /** Attaches to the running Application, so the store works before anyone calls init. */
    private static void attachCurrent() {
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (app != null) {
                attach((Context) app);
            }
        } catch (ReflectiveOperationException e) {
            // not in an Android process: the store stays in memory
        }
    }

    static synchronized Context context() {
        attachCurrent();
        return appContext;
    }

    static synchronized void add(Message message) {
        attachCurrent();
        MessageContent content = message.getContent();
        UserInfo sender = content.getUserInfo();
        JSONObject entry = new JSONObject();
        put(entry, "id", entries.size() + 1);
        put(entry, "type", message.getConversationType().name());
        put(entry, "sender", message.getSenderUserId());
        put(entry, "target", message.getTargetId());
        put(entry, "objectName", message.getObjectName());
        put(entry, "class", content.getClass().getName());
        put(entry, "data", new String(content.encode(), StandardCharsets.UTF_8));
        put(entry, "time", message.getSentTime());
        if (sender != null) {
            put(entry, "senderName", sender.getName());
            put(entry, "senderPortrait", sender.getPortraitUri() == null ? null : sender.getPortraitUri().toString());
        }
        entries.add(entry);
        message.setMessageId(entries.size());
        save();
        for (Runnable listener : new ArrayList<>(listeners)) {
            listener.run();
        }
    }

    /** The conversation between viewer and targetId, oldest first, as seen by viewer. */
    static synchronized List<Message> conversation(Conversation.ConversationType type, String viewer, String targetId) {
        attachCurrent();
        List<Message> result = new ArrayList<>();
        for (JSONObject entry : entries) {
            String sender = entry.optString("sender");
            String target = entry.optString("target");
            boolean sent = sender.equals(viewer) && target.equals(targetId);
            if (type.name().equals(entry.optString("type")) && (sent || sender.equals(targetId) && target.equals(viewer))) {
                Message message = Message.obtain(targetId, type, decode(entry));
                message.setMessageId(entry.optInt("id"));
                message.setSenderUserId(sender);
                message.setSentTime(entry.optLong("time"));
                message.setMessageDirection(sent ? Message.MessageDirection.SEND : Message.MessageDirection.RECEIVE);
                result.add(message);
            }
        }
        return result;
    }

    /** The user a token was last bound to, or the token itself when none. */
    static synchronized String userOf(String token) {
        attachCurrent();
        // An unknown token resolves to itself here, so any string logs in as a user of that name;
        // RongCloud's server resolves a token to its user id at connect and rejects one it did not
        // issue.
        String userId = tokenUsers.get(token);
        return userId == null ? token : userId;
    }

    static synchronized void bindToken(String token, String userId) {
        attachCurrent();
        tokenUsers.put(token, userId);
        save();
    }

    static synchronized void addListener(Runnable listener) {
        listeners.add(listener);
    }

    static synchronized void removeListener(Runnable listener) {
        listeners.remove(listener);
    }

    static synchronized void save() {
        if (file == null) {
            return;
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            JSONObject saved = new JSONObject();
            saved.put("messages", new JSONArray(entries));
            saved.put("tokens", new JSONObject(tokenUsers));
            out.write(saved.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            Log.w("MessageStore", "cannot write " + file, e);
        }
    }

    private static MessageContent decode(JSONObject entry) {
        try {
            Class<?> type = types.get(entry.optString("objectName"));
            if (type == null) {
                type = Class.forName(entry.getString("class"));
            }
            MessageContent content = (MessageContent) type.getConstructor(byte[].class)
                    .newInstance((Object) entry.getString("data").getBytes(StandardCharsets.UTF_8));
            if (entry.has("senderName")) {
                String portrait = entry.optString("senderPortrait", null);
                content.setUserInfo(new UserInfo(entry.getString("sender"), entry.getString("senderName"),
                        portrait == null ? null : Uri.parse(portrait)));
            }
            return content;
        } catch (ReflectiveOperationException | JSONException e) {
            throw new IllegalStateException("cannot decode message " + entry, e);
        }
    }

    private static void put(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
