// Stands in for stfalcon chatkit's MessageContentType (not served): a message that carries a picture.
package com.stfalcon.chatkit.commons.models;

public interface MessageContentType {
    interface Image {
        String getImageUrl();
    }
}
