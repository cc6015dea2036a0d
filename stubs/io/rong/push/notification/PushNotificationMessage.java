/*
 * All eight strings are parceled in constructor order and CREATOR reads them back in that same
 * order, so both lists must change together.
 */
package io.rong.push.notification;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for RongCloud push's PushNotificationMessage: what a push notification says about the
 * message behind it.
 */
public class PushNotificationMessage implements Parcelable {
    private final String conversationType;
    private final String targetId;
    private final String targetUserName;
    private final String senderId;
    private final String senderName;
    private final String objectName;
    private final String pushContent;
    private final String pushData;

    public PushNotificationMessage(String conversationType, String targetId, String targetUserName, String senderId,
                                   String senderName, String objectName, String pushContent, String pushData) {
        this.conversationType = conversationType;
        this.targetId = targetId;
        this.targetUserName = targetUserName;
        this.senderId = senderId;
        this.senderName = senderName;
        this.objectName = objectName;
        this.pushContent = pushContent;
        this.pushData = pushData;
    }

    /** The ConversationType name, e.g. "PRIVATE". */
    public String getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getTargetUserName() {
        return targetUserName;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getObjectName() {
        return objectName;
    }

    public String getPushContent() {
        return pushContent;
    }

    public String getPushData() {
        return pushData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        for (String value : new String[]{conversationType, targetId, targetUserName, senderId, senderName, objectName, pushContent, pushData}) {
            dest.writeString(value);
        }
    }

    public static final Creator<PushNotificationMessage> CREATOR = new Creator<PushNotificationMessage>() {
        @Override
        public PushNotificationMessage createFromParcel(Parcel in) {
            return new PushNotificationMessage(in.readString(), in.readString(), in.readString(), in.readString(),
                    in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public PushNotificationMessage[] newArray(int size) {
            return new PushNotificationMessage[size];
        }
    };
}
