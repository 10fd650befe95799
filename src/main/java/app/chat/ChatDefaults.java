package app.chat;

import java.util.Collections;
import java.util.Map;

public final class ChatDefaults {
    public static final Map<String, String> TIMESTAMP = Collections.singletonMap(".sv", "timestamp");
    public static final Map<String, String> defaultValue = TIMESTAMP;
    public static final Map<String, String> DEFAULT_AVATAR = TIMESTAMP;
    public static final Map<String, String> DEFAULT_TYPE = TIMESTAMP;
}
