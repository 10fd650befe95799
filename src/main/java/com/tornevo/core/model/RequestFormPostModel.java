package com.tornevo.core.model;

public class RequestFormPostModel {
    private String courseId;
    private String exam;
    private String comment;
    private String subject;
    private String topic;
    private String script;

    public RequestFormPostModel(String courseId, String exam, String comment, String subject, String topic, String script) {
        this.courseId = courseId;
        this.exam = exam;
        this.comment = comment;
        this.subject = subject;
        this.topic = topic;
        this.script = script;
    }
}
