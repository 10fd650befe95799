package app.chat;

import java.util.Collections;
import java.util.Map;

public final class ChatDefaults {
    public static final Map<String, String> defaultValue = Collections.singletonMap(".sv", "timestamp");
}
