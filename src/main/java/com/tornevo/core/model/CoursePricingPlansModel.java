package com.tornevo.core.model;

import java.io.Serializable;

public class CoursePricingPlansModel implements Serializable {
    private String id;
    private String price;
    private String validity;

    public String getId() {
        return id;
    }

    public String getPrice() {
        return price;
    }

    public String getValidity() {
        return validity;
    }
}
