package com.bz365.bzcommon;

/**
 * A message posted on the default EventBus: a type code that subscribers switch on, and an
 * optional payload.
 */
public class EventMessage {

    private final int messageType;
    private final Object mObject;

    public EventMessage(int messageType) {
        this(messageType, null);
    }

    public EventMessage(int messageType, Object object) {
        this.messageType = messageType;
        this.mObject = object;
    }

    public int getMessageType() {
        return messageType;
    }

    public Object getmObject() {
        return mObject;
    }
}
