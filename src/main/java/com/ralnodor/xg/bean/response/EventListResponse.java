/*
 * A page of reported events plus status counters. list holds the events of the requested page, and
 * mapstatus holds count records that are read through getters only. ListBean flattens seventeen
 * fields into a Parcel, and its Parcel constructor must read them in the same order and with the
 * same types, or every later field shifts.
 */
package com.ralnodor.xg.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class EventListResponse {

    /**
     * list stays null when the answer carries no list; nothing here replaces it with an empty one.
     */
    private List<ListBean> list;
    /**
     * mapstatus is a list of count records, not a single record.
     */
    private List<MapstatusBean> mapstatus;

    public List<ListBean> getList() {
        return list;
    }

    public List<MapstatusBean> getMapstatus() {
        return mapstatus;
    }

    /**
     * One reported event; Parcelable because it is opened in RecordEventDetailActivity.
     */
    public static class ListBean implements Parcelable {

        private String name;
        private String incidentAddress;
        private String incidentDescription;
        private String typeName;
        private String gridName;
        private String culturaCompanyName;
        private String reportperson;
        private String phone;
        private String reportDate;
        /**
         * startreportDate and endreportDate are carried alongside reportDate and round-trip
         * through the Parcel like any other string.
         */
        private String startreportDate;
        private String endreportDate;
        /**
         * status is the only int in ListBean; its readInt and writeInt slot sits between
         * endreportDate and statusName on both sides.
         */
        private int status;
        private String statusName;
        private String dealContent;
        private String images;
        private String remarks;
        private String videos;

        public ListBean() {
        }

        /**
         * Reads in write order. status is read with readInt as the twelfth value, and the other
         * sixteen fields are read with readString.
         */
        protected ListBean(Parcel in) {
            name = in.readString();
            incidentAddress = in.readString();
            incidentDescription = in.readString();
            typeName = in.readString();
            gridName = in.readString();
            culturaCompanyName = in.readString();
            reportperson = in.readString();
            phone = in.readString();
            reportDate = in.readString();
            startreportDate = in.readString();
            endreportDate = in.readString();
            status = in.readInt();
            // statusName is read right after status, so the code and its text come back together.
            statusName = in.readString();
            dealContent = in.readString();
            images = in.readString();
            remarks = in.readString();
            videos = in.readString();
        }

        /**
         * The write order defines the Parcel layout, so a new field needs a matching read at the
         * same position in the Parcel constructor. Parcel.writeString accepts null, so null
         * strings survive the round trip.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(incidentAddress);
            dest.writeString(incidentDescription);
            dest.writeString(typeName);
            dest.writeString(gridName);
            dest.writeString(culturaCompanyName);
            dest.writeString(reportperson);
            dest.writeString(phone);
            dest.writeString(reportDate);
            dest.writeString(startreportDate);
            dest.writeString(endreportDate);
            dest.writeInt(status);
            dest.writeString(statusName);
            dest.writeString(dealContent);
            dest.writeString(images);
            dest.writeString(remarks);
            dest.writeString(videos);
        }

        @Override
        public int describeContents() {
            // Returns 0 because no file descriptors are written.
            return 0;
        }

        /**
         * Creator that the platform uses to rebuild events from a Parcel and to allocate arrays of
         * them.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                return new ListBean(in);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };

        public String getName() {
            return name;
        }

        public String getIncidentAddress() {
            return incidentAddress;
        }

        public String getIncidentDescription() {
            return incidentDescription;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getGridName() {
            return gridName;
        }

        public String getCulturaCompanyName() {
            return culturaCompanyName;
        }

        public String getReportperson() {
            return reportperson;
        }

        public String getPhone() {
            return phone;
        }

        public String getReportDate() {
            return reportDate;
        }

        public String getStartreportDate() {
            return startreportDate;
        }

        public String getEndreportDate() {
            return endreportDate;
        }

        public int getStatus() {
            return status;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getDealContent() {
            return dealContent;
        }

        public String getImages() {
            return images;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getVideos() {
            return videos;
        }
    }

    /**
     * Event counts over the same filter without status.
     */
    public static class MapstatusBean {

        /**
         * Four int counters that default to 0 when absent; the class does not check that sumCount
         * equals the other three added together.
         */
        private int sumCount;
        private int nodealwith;
        private int ingdealwith;
        private int isdealwith;

        public int getSumCount() {
            return sumCount;
        }

        public int getNodealwith() {
            return nodealwith;
        }

        public int getIngdealwith() {
            return ingdealwith;
        }

        public int getIsdealwith() {
            return isdealwith;
        }
    }
}
