package common.net;

/** Posted on the app's EventBus when a chat background changes; type "1" is a group chat. */
public class ChatBackgroundEvent {
    public final String type;

    public ChatBackgroundEvent(String type) {
        this.type = type;
    }
}
