/*
 * Holds patrol statistics as seven lists: four of task count beans and three of incident count
 * beans, one list for each time span named in the fields. Task beans carry sumCount, nodealwith,
 * completed and notunfinished. Incident beans carry sumCount, nodealwith, isdealwith and
 * ingdealwith. Every count is a String, so a caller has to parse it before doing arithmetic.
 * Nothing here checks or totals the counts, and each getter returns the stored list, which is null
 * until it is set.
 */
package com.ralnodor.xg.bean.response;

import java.util.List;

public class StatisticsResponse {

    /**
     * This list is typed by MapSevendayssPatrolIncidentBean, spelled with a doubled s, while the
     * field and its accessors use one s. A rename has to keep the two apart.
     */
    private List<MapSevendayssPatrolIncidentBean> mapSevendaysPatrolIncident;
    /**
     * Shares its bean shape with the thirty, today and years task lists, but the classes differ.
     * Because of the generic type, a bean from one list cannot go into another list without
     * copying.
     */
    private List<MapSevendaysPatrolTaskBean> mapSevendaysPatrolTask;
    private List<MapThirtysPatrolTaskBean> mapThirtysPatrolTask;
    /**
     * Here the field, its getter and setter, and the bean class all keep the doubled s in Yearss.
     */
    private List<MapYearssPatrolIncidentBean> mapYearssPatrolIncident;
    private List<MapThirtysPatrolIncidentBean> mapThirtysPatrolIncident;
    /**
     * Among these seven fields there is a today list for tasks but none for incidents.
     */
    private List<MapTodaysPatrolTaskBean> mapTodaysPatrolTask;
    /**
     * The years task bean is named with one s, unlike MapYearssPatrolIncidentBean.
     */
    private List<MapYearsPatrolTaskBean> mapYearsPatrolTask;

    /**
     * Returns the stored list itself, so any change a caller makes to it shows up in this object.
     * The result is null until the setter runs.
     */
    public List<MapSevendayssPatrolIncidentBean> getMapSevendaysPatrolIncident() {
        return mapSevendaysPatrolIncident;
    }

    /**
     * Keeps the passed list by reference with no null check, so later changes by the caller show
     * through the getter.
     */
    public void setMapSevendaysPatrolIncident(List<MapSevendayssPatrolIncidentBean> mapSevendaysPatrolIncident) {
        this.mapSevendaysPatrolIncident = mapSevendaysPatrolIncident;
    }

    public List<MapSevendaysPatrolTaskBean> getMapSevendaysPatrolTask() {
        return mapSevendaysPatrolTask;
    }

    public void setMapSevendaysPatrolTask(List<MapSevendaysPatrolTaskBean> mapSevendaysPatrolTask) {
        this.mapSevendaysPatrolTask = mapSevendaysPatrolTask;
    }

    public List<MapThirtysPatrolTaskBean> getMapThirtysPatrolTask() {
        return mapThirtysPatrolTask;
    }

    public void setMapThirtysPatrolTask(List<MapThirtysPatrolTaskBean> mapThirtysPatrolTask) {
        this.mapThirtysPatrolTask = mapThirtysPatrolTask;
    }

    public List<MapYearssPatrolIncidentBean> getMapYearssPatrolIncident() {
        return mapYearssPatrolIncident;
    }

    public void setMapYearssPatrolIncident(List<MapYearssPatrolIncidentBean> mapYearssPatrolIncident) {
        this.mapYearssPatrolIncident = mapYearssPatrolIncident;
    }

    public List<MapThirtysPatrolIncidentBean> getMapThirtysPatrolIncident() {
        return mapThirtysPatrolIncident;
    }

    public void setMapThirtysPatrolIncident(List<MapThirtysPatrolIncidentBean> mapThirtysPatrolIncident) {
        this.mapThirtysPatrolIncident = mapThirtysPatrolIncident;
    }

    public List<MapTodaysPatrolTaskBean> getMapTodaysPatrolTask() {
        return mapTodaysPatrolTask;
    }

    public void setMapTodaysPatrolTask(List<MapTodaysPatrolTaskBean> mapTodaysPatrolTask) {
        this.mapTodaysPatrolTask = mapTodaysPatrolTask;
    }

    public List<MapYearsPatrolTaskBean> getMapYearsPatrolTask() {
        return mapYearsPatrolTask;
    }

    public void setMapYearsPatrolTask(List<MapYearsPatrolTaskBean> mapYearsPatrolTask) {
        this.mapYearsPatrolTask = mapYearsPatrolTask;
    }

    /**
     * Holds four task counts for one span, all as Strings. To get the completed share, parse both
     * values first: sumCount "20" and completed "15" give 20 and 15. In int arithmetic 15 / 20 is
     * 0, so divide as double to get 0.75.
     */
    public static class MapYearsPatrolTaskBean {

        /**
         * Integer.parseInt throws NumberFormatException on a null or empty value, so check a
         * missing count before parsing it.
         */
        private String sumCount;
        private String nodealwith;
        private String completed;
        private String notunfinished;

        public String getSumCount() {
            return sumCount;
        }

        public void setSumCount(String sumCount) {
            this.sumCount = sumCount;
        }

        public String getNodealwith() {
            return nodealwith;
        }

        public void setNodealwith(String nodealwith) {
            this.nodealwith = nodealwith;
        }

        public String getCompleted() {
            return completed;
        }

        public void setCompleted(String completed) {
            this.completed = completed;
        }

        public String getNotunfinished() {
            return notunfinished;
        }

        public void setNotunfinished(String notunfinished) {
            this.notunfinished = notunfinished;
        }
    }

    /**
     * Has the same four String counts as MapYearsPatrolTaskBean but is a separate class with no
     * shared parent besides Object. Code that reads task counts must be written once per class or
     * copy the values across.
     */
    public static class MapTodaysPatrolTaskBean {

        private String sumCount;
        private String nodealwith;
        private String completed;
        private String notunfinished;

        public String getSumCount() {
            return sumCount;
        }

        public void setSumCount(String sumCount) {
            this.sumCount = sumCount;
        }

        public String getNodealwith() {
            return nodealwith;
        }

        public void setNodealwith(String nodealwith) {
            this.nodealwith = nodealwith;
        }

        public String getCompleted() {
            return completed;
        }

        public void setCompleted(String completed) {
            this.completed = completed;
        }

        public String getNotunfinished() {
            return notunfinished;
        }

        public void setNotunfinished(String notunfinished) {
            this.notunfinished = notunfinished;
        }
    }

    /**
     * Incident counts for the thirty span: a total in sumCount plus three state counts,
     * nodealwith, isdealwith and ingdealwith, all Strings.
     */
    public static class MapThirtysPatrolIncidentBean {

        /**
         * Nothing ties sumCount to the other three. With "10", "4", "3" and "2" the parts add up
         * to 9, and this class holds that without complaint.
         */
        private String sumCount;
        private String nodealwith;
        private String isdealwith;
        private String ingdealwith;

        public String getSumCount() {
            return sumCount;
        }

        public void setSumCount(String sumCount) {
            this.sumCount = sumCount;
        }

        public String getNodealwith() {
            return nodealwith;
        }

        public void setNodealwith(String nodealwith) {
            this.nodealwith = nodealwith;
        }

        public String getIsdealwith() {
            return isdealwith;
        }

        public void setIsdealwith(String isdealwith) {
            this.isdealwith = isdealwith;
        }

        public String getIngdealwith() {
            return ingdealwith;
        }

        public void setIngdealwith(String ingdealwith) {
            this.ingdealwith = ingdealwith;
        }
    }

    /**
     * Has the same four incident fields as MapThirtysPatrolIncidentBean under another class name,
     * for the list held in mapYearssPatrolIncident.
     */
    public static class MapYearssPatrolIncidentBean {

        private String sumCount;
        private String nodealwith;
        private String isdealwith;
        private String ingdealwith;

        public String getSumCount() {
            return sumCount;
        }

        public void setSumCount(String sumCount) {
            this.sumCount = sumCount;
        }

        public String getNodealwith() {
            return nodealwith;
        }

        public void setNodealwith(String nodealwith) {
            this.nodealwith = nodealwith;
        }

        public String getIsdealwith() {
            return isdealwith;
        }

        public void setIsdealwith(String isdealwith) {
            this.isdealwith = isdealwith;
        }

        public String getIngdealwith() {
            return ingdealwith;
        }

        public void setIngdealwith(String ingdealwith) {
            this.ingdealwith = ingdealwith;
        }
    }

    /**
     * Task counts for the list in mapThirtysPatrolTask. Its fields and accessors match the other
     * three task beans one for one.
     */
    public static class MapThirtysPatrolTaskBean {

        /**
         * sumCount is text, and compared as Strings "9" sorts after "10", so parse to int before
         * sorting or comparing.
         */
        private String sumCount;
        private String nodealwith;
        private String completed;
        private String notunfinished;

        public String getSumCount() {
            return sumCount;
        }

        public void setSumCount(String sumCount) {
            this.sumCount = sumCount;
        }

        public String getNodealwith() {
            return nodealwith;
        }

        public void setNodealwith(String nodealwith) {
            this.nodealwith = nodealwith;
        }

        public String getCompleted() {
            return completed;
        }

        public void setCompleted(String completed) {
            this.completed = completed;
        }

        public String getNotunfinished() {
            return notunfinished;
        }

        public void setNotunfinished(String notunfinished) {
            this.notunfinished = notunfinished;
        }
    }

    /**
     * Task count bean used by mapSevendaysPatrolTask. Its getters return the raw Strings, or null
     * for any count that was never set.
     */
    public static class MapSevendaysPatrolTaskBean {

        private String sumCount;
        private String nodealwith;
        private String completed;
        private String notunfinished;

        public String getSumCount() {
            return sumCount;
        }

        public void setSumCount(String sumCount) {
            this.sumCount = sumCount;
        }

        public String getNodealwith() {
            return nodealwith;
        }

        public void setNodealwith(String nodealwith) {
            this.nodealwith = nodealwith;
        }

        public String getCompleted() {
            return completed;
        }

        public void setCompleted(String completed) {
            this.completed = completed;
        }

        public String getNotunfinished() {
            return notunfinished;
        }

        public void setNotunfinished(String notunfinished) {
            this.notunfinished = notunfinished;
        }
    }

    /**
     * Incident counts for the list in mapSevendaysPatrolIncident. The class name carries the
     * doubled s that the field name lacks.
     */
    public static class MapSevendayssPatrolIncidentBean {

        /**
         * An empty string here is not zero: parsing it throws NumberFormatException, so treat a
         * blank value as absent explicitly.
         */
        private String sumCount;
        private String nodealwith;
        private String isdealwith;
        private String ingdealwith;

        public String getSumCount() {
            return sumCount;
        }

        public void setSumCount(String sumCount) {
            this.sumCount = sumCount;
        }

        public String getNodealwith() {
            return nodealwith;
        }

        public void setNodealwith(String nodealwith) {
            this.nodealwith = nodealwith;
        }

        public String getIsdealwith() {
            return isdealwith;
        }

        public void setIsdealwith(String isdealwith) {
            this.isdealwith = isdealwith;
        }

        public String getIngdealwith() {
            return ingdealwith;
        }

        public void setIngdealwith(String ingdealwith) {
            this.ingdealwith = ingdealwith;
        }
    }
}
