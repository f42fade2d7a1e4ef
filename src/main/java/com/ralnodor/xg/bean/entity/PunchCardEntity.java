/*
 * Describes one patrol check-in card for a data-bound view: its index, a numeric status, whether
 * the check-in came from a QR scan, and display texts for title, time, address and anomaly. The
 * index, status and QR flag come from the constructor. The four texts start as fixed strings and
 * change only through their setters.
 */
package com.ralnodor.xg.bean.entity;

import androidx.databinding.BaseObservable;

/**
 * This extends BaseObservable, but no setter here calls a notify method, so a bound view sees new
 * values only when it rebinds.
 */
public class PunchCardEntity extends BaseObservable {

    //卡片索引
    private String index;

    //打卡状态
    private int punchCardStatus;

    //是否扫描二维码打卡
    private boolean isPunchCardByQR;

    //巡更点标题
    private String punchCardTitle;

    //打卡时间
    private String punchCardTime;

    //打卡地址
    private String punchCardAddress;

    //打卡异常
    private String punchCardAnomaly;

    /**
     * The status int is stored as given with no range check, so what it means is left to the code
     * that reads getPunchCardStatus.
     */
    public PunchCardEntity(String index, int status, boolean isPunchCardByQR) {
        this.index = index;
        this.punchCardStatus = status;
        this.isPunchCardByQR = isPunchCardByQR;
        //示例数据
        punchCardTitle = "馆内前院2楼东侧（2楼）";
        punchCardTime = "打卡时间：2020-02-02  9:35:23";
        punchCardAddress = "江西省南昌市八一南昌纪念馆前门";
        punchCardAnomaly = "迟到#范围外#";
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public int getPunchCardStatus() {
        return punchCardStatus;
    }

    public void setPunchCardStatus(int punchCardStatus) {
        this.punchCardStatus = punchCardStatus;
    }

    public String getPunchCardTitle() {
        return punchCardTitle;
    }

    public void setPunchCardTitle(String punchCardTitle) {
        this.punchCardTitle = punchCardTitle;
    }

    public String getPunchCardTime() {
        return punchCardTime;
    }

    public void setPunchCardTime(String punchCardTime) {
        this.punchCardTime = punchCardTime;
    }

    public String getPunchCardAddress() {
        return punchCardAddress;
    }

    public void setPunchCardAddress(String punchCardAddress) {
        this.punchCardAddress = punchCardAddress;
    }

    public String getPunchCardAnomaly() {
        return punchCardAnomaly;
    }

    public void setPunchCardAnomaly(String punchCardAnomaly) {
        this.punchCardAnomaly = punchCardAnomaly;
    }

    public boolean isPunchCardByQR() {
        return isPunchCardByQR;
    }

    public void setPunchCardByQR(boolean punchCardByQR) {
        isPunchCardByQR = punchCardByQR;
    }
}
