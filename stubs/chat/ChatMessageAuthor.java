// Stands in for ChatKit's message model interface (com.stfalcon.chatkit.commons.models.IMessage, imported as chat.ChatMessageAuthor).
package chat;

public interface ChatMessageAuthor {
}
