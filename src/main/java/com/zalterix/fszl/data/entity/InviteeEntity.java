/*
 * Carries one tel string. It is parcelled as a single String and rebuilt through CREATOR, and
 * toString prints it inside InviteeEntity{tel='...'}.
 */
package com.zalterix.fszl.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class InviteeEntity implements Parcelable {
    private String tel;

    public InviteeEntity() {
    }

    /**
     * Convenience constructor; the no-argument one leaves tel null.
     */
    public InviteeEntity(String tel) {
        this.tel = tel;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    @Override
    public String toString() {
        return "InviteeEntity{" +
                "tel='" + tel + '\'' +
                '}';
    }

    protected InviteeEntity(Parcel in) {
        this.tel = in.readString();
    }

    public static final Creator<InviteeEntity> CREATOR = new Creator<InviteeEntity>() {
        @Override
        public InviteeEntity createFromParcel(Parcel source) {
            return new InviteeEntity(source);
        }

        @Override
        public InviteeEntity[] newArray(int size) {
            return new InviteeEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The only value written, matching the single readString in the Parcel constructor; a null
        // tel round-trips as null.
        dest.writeString(this.tel);
    }
}
