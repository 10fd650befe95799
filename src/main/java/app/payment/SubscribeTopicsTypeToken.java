package app.payment;

import java.util.List;

import reflect.TypeToken;

public final class SubscribeTopicsTypeToken extends TypeToken<List<? extends String>> {
}
