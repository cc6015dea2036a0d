/*
 * A custom IM message about swapping phone numbers between a sender and a receiver, stored and
 * counted by the IM library under the tag "LX:ExchangeMobileMsg". Its eight string fields travel
 * as one UTF-8 JSON object. encode writes it, and the byte[] constructor reads it back using the
 * same KEYS order.
 */
package com.lx.zhaopin.im.base.message;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * 交换手机号消息: a request to swap phone numbers. The exchange itself (its state and the numbers)
 * lives on the server under exchangeId; status "0" is a new request.
 */
@MessageTag(value = "LX:ExchangeMobileMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class ExchangeMobileMessage extends MessageContent {
    /**
     * The order of KEYS must match the values arrays in both the byte[] constructor and encode;
     * reordering one without the others swaps fields.
     */
    private static final String[] KEYS = {"sendUserName", "sendUserMobile", "receiveUserName", "receiveUserMobile",
            "exchangeId", "sendUserId", "receiveUserId", "status"};

    private String sendUserName;
    private String sendUserMobile;
    private String receiveUserName;
    private String receiveUserMobile;
    private String exchangeId;
    private String sendUserId;
    private String receiveUserId;
    private String status;

    /**
     * Every field is passed as is; null is allowed and survives the round trip as null.
     */
    public ExchangeMobileMessage(String sendUserName, String sendUserMobile, String receiveUserName, String receiveUserMobile,
                                 String exchangeId, String sendUserId, String receiveUserId, String status) {
        this.sendUserName = sendUserName;
        this.sendUserMobile = sendUserMobile;
        this.receiveUserName = receiveUserName;
        this.receiveUserMobile = receiveUserMobile;
        this.exchangeId = exchangeId;
        this.sendUserId = sendUserId;
        this.receiveUserId = receiveUserId;
        this.status = status;
    }

    /**
     * Rebuilds a message from the bytes of encode(); the IM library calls this for stored messages.
     */
    public ExchangeMobileMessage(byte[] data) {
        try {
            // Bytes are decoded as UTF-8, the same charset encode uses.
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            String[] values = new String[KEYS.length];
            for (int i = 0; i < KEYS.length; i++) {
                // A missing key gives null. encode leaves null fields out, because org.json's put
                // with a null value removes the key, so null comes back as null.
                values[i] = json.optString(KEYS[i], null);
            }
            sendUserName = values[0];
            sendUserMobile = values[1];
            receiveUserName = values[2];
            receiveUserMobile = values[3];
            exchangeId = values[4];
            sendUserId = values[5];
            receiveUserId = values[6];
            status = values[7];
        } catch (JSONException e) {
            // Bytes that are not a JSON object become an IllegalArgumentException.
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public byte[] encode() {
        String[] values = {sendUserName, sendUserMobile, receiveUserName, receiveUserMobile,
                exchangeId, sendUserId, receiveUserId, status};
        JSONObject json = new JSONObject();
        try {
            for (int i = 0; i < KEYS.length; i++) {
                // Values are put in KEYS order, so index i here and in the constructor refer to
                // the same field.
                json.put(KEYS[i], values[i]);
            }
        } catch (JSONException e) {
            // The checked JSONException is rethrown unchecked so encode keeps its signature.
            throw new IllegalStateException(e);
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Only the exchange id is exposed; other fields are reachable only through encode.
     */
    public String getExchangeId() {
        return exchangeId;
    }
}
