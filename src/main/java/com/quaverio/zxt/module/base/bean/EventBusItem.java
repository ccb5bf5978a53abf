package com.quaverio.zxt.module.base.bean;

/**
 * An EventBus event: a type code (see common.pay.Constants) with an optional payload.
 */
public class EventBusItem<T> {

    private int eventType;
    private T eventObj;

    public EventBusItem(int eventType) {
        this.eventType = eventType;
    }

    public EventBusItem(int eventType, T eventObj) {
        this.eventType = eventType;
        this.eventObj = eventObj;
    }

    public int getEventType() {
        return eventType;
    }

    public T getEventObj() {
        return eventObj;
    }
}
