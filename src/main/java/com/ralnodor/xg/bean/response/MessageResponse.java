/*
 * One message with a name, content, type, creator and creation date, all strings, made Parcelable
 * so it can be passed between screens. The Parcel constructor reads the five strings in the order
 * writeToParcel writes them. Because every slot is a string, reordering only one side swaps values
 * silently instead of failing.
 */
package com.ralnodor.xg.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

public class MessageResponse implements Parcelable {

    private String name;
    private String content;
    private String informType;
    private String creater;
    private String createdate;

    public MessageResponse() {
    }

    /**
     * Reads name, content, informType, creater and createdate in exactly the write order.
     */
    protected MessageResponse(Parcel in) {
        name = in.readString();
        content = in.readString();
        informType = in.readString();
        creater = in.readString();
        createdate = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(content);
        dest.writeString(informType);
        dest.writeString(creater);
        dest.writeString(createdate);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    /**
     * Creator that the platform calls to rebuild messages and to allocate their arrays.
     */
    public static final Creator<MessageResponse> CREATOR = new Creator<MessageResponse>() {
        @Override
        public MessageResponse createFromParcel(Parcel in) {
            return new MessageResponse(in);
        }

        @Override
        public MessageResponse[] newArray(int size) {
            return new MessageResponse[size];
        }
    };

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public String getInformType() {
        return informType;
    }

    public String getCreater() {
        return creater;
    }

    public String getCreatedate() {
        return createdate;
    }
}
