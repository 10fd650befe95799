package com.amplifyframework.hub;

import android.util.Log;

import com.amplifyframework.core.Consumer;

/**
 * Creates new {@link HubSubscriber} instances that will attempt to
 * cast a received {@link HubEvent} to a specific envelop type.
 * The {@link HubSubscriber} will only consume the event if the
 * {@link Consumer} is able to do so.
 */
public final class i_2 {
    /**
     * Return an adapted {@link HubSubscriber} instance which
     * will attempt to cast the event data of every received
     * {@link HubEvent} to T, and pass it to a {@link Consumer}.
     * If a {@link HubEvent} delivers unexpected data for its
     * event type, then it will not be delivered to the
     * {@link Consumer}.
     * @param hubSubscriber A subscriber, which is able accept a
     *        given event type
     * @param <T> Type of event data that hubSubscriber is able to understand
     * @return An adapted Hub Subscriber
     */
    public static <T extends HubEvent.Data> HubSubscriber a(Consumer<T> hubSubscriber) {
        return event -> {
            try {
                // Erasure makes this cast unchecked; a mismatched type fails only when the
                // consumer uses the value, which still happens inside the try.
                @SuppressWarnings("unchecked") // This is safe if given eventType is correct.
                T data = (T) event.getData();
                // Any exception thrown by the consumer, not only a failed cast, is caught below,
                // logged, and the event dropped.
                hubSubscriber.accept(data);
            } catch (Exception exception) {
                // If there was a class cast problem, purposely drop the event
                // we cannot handle it anyway.
                Log.w("amplify:aws-hub", "Unable to cast event data for event type " + event.getName(), exception);
            }
        };
    }
}
