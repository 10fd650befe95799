// Stands in for stfalcon chatkit's MessagesListAdapter under R8's short name (messages.c), with its click listener type.
package com.stfalcon.chatkit.messages;

public class c_2<MESSAGE> extends MessagesListAdapter<MESSAGE> {

    public c_2(String senderId) {
        super(senderId);
    }

    public c_2(String senderId, ai.a_2 imageLoader) {
        super(senderId, imageLoader);
    }

    public interface a_2 {
        void a();
    }
}
