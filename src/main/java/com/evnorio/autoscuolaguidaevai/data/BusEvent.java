package com.evnorio.autoscuolaguidaevai.data;

/**
 * Message posted on the BusEventsController bus: a key such as "UPDATE_LIST_CHAT" and a value,
 * for example the id of the chat to refresh.
 */
public class BusEvent {

    private final String key;
    private final Object value;

    public BusEvent(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }
}
