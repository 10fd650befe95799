package com.tornevo.core.model;

public class PurchasedTabOrderingClass {
    private boolean allDoubts;
    private boolean demoAsFirst;
    private boolean feed;
    private boolean liveAndUpcoming;
    private boolean liveDoubts;
    private boolean myDoubts;
    private boolean onlyUpcoming;
    private boolean quiz;
    private boolean recordedAsFirst;
    private boolean recordedUpcoming;
    private boolean telegram;
    private boolean test;
    private boolean videoDoubts;
    private boolean recordedAsFirstInFolder;
    private boolean vodAsFirst;
    private boolean web;

    public PurchasedTabOrderingClass(boolean vodAsFirst, boolean recordedAsFirst, boolean recordedAsFirstInFolder, boolean liveAndUpcoming, boolean test, boolean recordedUpcoming, boolean telegram, boolean allDoubts, boolean myDoubts, boolean demoAsFirst, boolean feed, boolean onlyUpcoming, boolean liveDoubts, boolean web, boolean videoDoubts, boolean quiz) {
        this.vodAsFirst = vodAsFirst;
        this.recordedAsFirst = recordedAsFirst;
        this.recordedAsFirstInFolder = recordedAsFirstInFolder;
        this.liveAndUpcoming = liveAndUpcoming;
        this.test = test;
        this.recordedUpcoming = recordedUpcoming;
        this.telegram = telegram;
        this.allDoubts = allDoubts;
        this.myDoubts = myDoubts;
        this.demoAsFirst = demoAsFirst;
        this.feed = feed;
        this.onlyUpcoming = onlyUpcoming;
        this.liveDoubts = liveDoubts;
        this.web = web;
        this.videoDoubts = videoDoubts;
        this.quiz = quiz;
    }

    public boolean getAllDoubts() {
        return allDoubts;
    }

    public void setAllDoubts(boolean allDoubts) {
        this.allDoubts = allDoubts;
    }

    public boolean getDemoAsFirst() {
        return demoAsFirst;
    }

    public void setDemoAsFirst(boolean demoAsFirst) {
        this.demoAsFirst = demoAsFirst;
    }

    public boolean getFeed() {
        return feed;
    }

    public void setFeed(boolean feed) {
        this.feed = feed;
    }

    public boolean getLiveAndUpcoming() {
        return liveAndUpcoming;
    }

    public void setLiveAndUpcoming(boolean liveAndUpcoming) {
        this.liveAndUpcoming = liveAndUpcoming;
    }

    public boolean getLiveDoubts() {
        return liveDoubts;
    }

    public void setLiveDoubts(boolean liveDoubts) {
        this.liveDoubts = liveDoubts;
    }

    public boolean getMyDoubts() {
        return myDoubts;
    }

    public void setMyDoubts(boolean myDoubts) {
        this.myDoubts = myDoubts;
    }

    public boolean getOnlyUpcoming() {
        return onlyUpcoming;
    }

    public void setOnlyUpcoming(boolean onlyUpcoming) {
        this.onlyUpcoming = onlyUpcoming;
    }

    public boolean getQuiz() {
        return quiz;
    }

    public void setQuiz(boolean quiz) {
        this.quiz = quiz;
    }

    public boolean getRecordedAsFirst() {
        return recordedAsFirst;
    }

    public void setRecordedAsFirst(boolean recordedAsFirst) {
        this.recordedAsFirst = recordedAsFirst;
    }

    public boolean getRecordedUpcoming() {
        return recordedUpcoming;
    }

    public void setRecordedUpcoming(boolean recordedUpcoming) {
        this.recordedUpcoming = recordedUpcoming;
    }

    public boolean getTelegram() {
        return telegram;
    }

    public void setTelegram(boolean telegram) {
        this.telegram = telegram;
    }

    public boolean getTest() {
        return test;
    }

    public void setTest(boolean test) {
        this.test = test;
    }

    public boolean getVideoDoubts() {
        return videoDoubts;
    }

    public void setVideoDoubts(boolean videoDoubts) {
        this.videoDoubts = videoDoubts;
    }

    public void setRecordedAsFirstInFolder(boolean recordedAsFirstInFolder) {
        this.recordedAsFirstInFolder = recordedAsFirstInFolder;
    }

    public void setVodAsFirst(boolean vodAsFirst) {
        this.vodAsFirst = vodAsFirst;
    }

    public boolean getWeb() {
        return web;
    }

    public void setWeb(boolean web) {
        this.web = web;
    }
}
