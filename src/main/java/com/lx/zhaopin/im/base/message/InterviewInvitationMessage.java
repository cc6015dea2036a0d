/*
 * An IM message carrying an interview invitation from sendUserId to receiveUserId for interviewId,
 * together with its answer status. It is stored and counted under the tag
 * "LX:InterviewInvitationMsg". Its four fields round-trip through a UTF-8 JSON object between
 * encode and the byte[] constructor.
 */
package com.lx.zhaopin.im.base.message;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * 面试邀请消息: an HR's invitation to the interview interviewId, with its answer status.
 */
@MessageTag(value = "LX:InterviewInvitationMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class InterviewInvitationMessage extends MessageContent {

    /**
     * Status of the invitation: 0 not answered yet, 1 accepted, 2 refused.
     */
    public enum MESSAGESTATUS {
        /**
         * The codes 0, 1 and 2 are what the int status field holds.
         */
        STATUS_NONE(0), STATUS_ACCEPT(1), STATUS_REFUSE(2);

        private final int status;

        MESSAGESTATUS(int status) {
            this.status = status;
        }

        public int getStatus() {
            return status;
        }
    }

    private String sendUserId;
    private String receiveUserId;
    private String interviewId;
    /**
     * Kept as a raw int rather than the enum; compare it with MESSAGESTATUS.getStatus().
     */
    private int status;

    public InterviewInvitationMessage(String sendUserId, String receiveUserId, String interviewId, int status) {
        this.sendUserId = sendUserId;
        this.receiveUserId = receiveUserId;
        this.interviewId = interviewId;
        this.status = status;
    }

    /**
     * Rebuilds a message from the bytes of encode(); the IM library calls this for stored messages.
     */
    public InterviewInvitationMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            sendUserId = json.optString("sendUserId", null);
            receiveUserId = json.optString("receiveUserId", null);
            interviewId = json.optString("interviewId", null);
            // A missing or non-numeric "status" reads as 0, i.e. STATUS_NONE; a numeric string
            // such as "1" is coerced to 1.
            status = json.optInt("status");
        } catch (JSONException e) {
            // Bytes that are not a JSON object become an IllegalArgumentException.
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public byte[] encode() {
        try {
            // Null ids are left out of the JSON, since put with null removes the key, and read
            // back as null; status is always written.
            return new JSONObject().put("sendUserId", sendUserId).put("receiveUserId", receiveUserId)
                    .put("interviewId", interviewId).put("status", status)
                    .toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public String getInterviewId() {
        return interviewId;
    }

    /**
     * Returns the raw code, which may lie outside 0 to 2 if the sender wrote another number.
     */
    public int getStatus() {
        return status;
    }
}
