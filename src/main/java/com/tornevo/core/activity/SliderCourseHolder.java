package com.tornevo.core.activity;

public final class SliderCourseHolder {
    public final SliderCourseActivity activity;

    public SliderCourseHolder(SliderCourseActivity activity) {
        this.activity = activity;
    }
}
