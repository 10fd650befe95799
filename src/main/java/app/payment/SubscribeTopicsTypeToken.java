/*
 * Gson type token for a list of strings, used by TopicSubscriptionManager.subscribeTopics.
 */
package app.payment;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class SubscribeTopicsTypeToken extends TypeToken<List<? extends String>> {
}
