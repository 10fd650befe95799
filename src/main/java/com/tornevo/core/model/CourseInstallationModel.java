package com.tornevo.core.model;

import java.io.Serializable;

public class CourseInstallationModel implements Serializable {
    private int insCanselect;
    private int insNo;
    private double insPrice;
    private String insValidity;
    private int insIspaid;

    public int getInsCanselect() {
        return insCanselect;
    }

    public int getInsNo() {
        return insNo;
    }

    public double getInsPrice() {
        return insPrice;
    }

    public String getInsValidity() {
        return insValidity;
    }

    public int getInsIspaid() {
        return insIspaid;
    }
}
