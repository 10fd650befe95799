package app.payment;

import java.util.List;

import reflect.TypeToken;

public final class UnsubscribeTopicsTypeToken extends TypeToken<List<? extends String>> {
}
