package com.tornevo.core.model;

public class TestOptionModel {
    private String option;
    private String optionImage;
    private int optionNumber;
    private boolean selected;
    private String optionVal;

    public TestOptionModel(int optionNumber, String option, String optionImage, boolean selected) {
        this.optionNumber = optionNumber;
        this.option = option;
        this.optionImage = optionImage;
        this.selected = selected;
    }

    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public String getOptionImage() {
        return optionImage;
    }

    public int getOptionNumber() {
        return optionNumber;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getOptionVal() {
        return optionVal;
    }
}
