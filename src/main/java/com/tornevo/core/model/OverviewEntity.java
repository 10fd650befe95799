package com.tornevo.core.model;

import java.util.ArrayList;

public class OverviewEntity {
    public int correct;
    public int incorrect;
    public int unattempted;
    public double score;
    public int total;
    public long totalTimeConsumed;
    public long correctAnswerTimeConsumed;
    public long wrongAnswerTimeConsumed;
    public long unAttemptedAnswerTimeConsumed;
    public ArrayList<SectionOverviewEntity> sectionOverviewEntityArrayList = new ArrayList<>();
}
