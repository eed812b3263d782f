/*
 * Fields are set only by the constructors and read through getters, so an event is unchanged once
 * posted; the two-argument form leaves data at 0.
 */
package com.hk.garbelix.message;

/**
 * EventBus message: a type code (Constant.EventValue), a payload and an optional int.
 */
public class ObjectEvent<T> {
    private int type;
    private T message;
    private int data;

    public ObjectEvent(int type, T message) {
        this.type = type;
        this.message = message;
    }

    public ObjectEvent(int type, T message, int data) {
        this(type, message);
        this.data = data;
    }

    public int getType() { return type; }
    public T getMessage() { return message; }
    public int getData() { return data; }
}
