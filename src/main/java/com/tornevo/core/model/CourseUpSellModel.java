package com.tornevo.core.model;

import java.io.Serializable;
import java.util.Objects;

public class CourseUpSellModel implements Serializable {
    private String id;
    private String discountPrice;
    private String title;
    private String image;
    private String price;

    public String getId() {
        return id;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getPrice() {
        return price;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CourseUpSellModel)) {
            return false;
        }
        CourseUpSellModel other = (CourseUpSellModel) o;
        return Objects.equals(id, other.id)
                && Objects.equals(discountPrice, other.discountPrice)
                && Objects.equals(title, other.title)
                && Objects.equals(image, other.image)
                && Objects.equals(price, other.price);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, discountPrice, title, image, price);
    }
}
