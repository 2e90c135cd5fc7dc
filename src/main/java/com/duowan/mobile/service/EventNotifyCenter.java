package com.duowan.mobile.service;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import unnamed.EventBus;
import unnamed.ObjectSubscriber;
import unnamed.Subscriber;

/**
 * EventNotifyCenter for local messaging inside the app. This class provides a static
 * Observer pattern implementation on top of a shared event bus.
 * 
 */
public class EventNotifyCenter {
    private final static EventBus eventBus = new EventBus();

    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.METHOD})
    /**
     * Mark a method as message handler with specified message id
     */
    public @interface MessageHandler {
        int message();

    }

    public static void registerForClass(Class<?> targetClass, Object obj) {
        Subscriber newSubscriber = wrapSubscriber(obj);
        if (newSubscriber != null) {
            eventBus.registerForClass(targetClass, newSubscriber);
        }
    }

    private static Subscriber wrapSubscriber(Object obj) {
        if (obj instanceof Subscriber)
            return (Subscriber)obj;
        ObjectSubscriber objectSubscriber = new ObjectSubscriber(obj);
        if (objectSubscriber.hasMessageHandlers()) {
            return objectSubscriber;
        } else {
            return null;
        }
    }

    /**
     * @see EventBus#register(unnamed.Subscriber)
     */
    public static void register(Object obj) {
        Subscriber subscriber = wrapSubscriber(obj);
        if (subscriber != null) {
            eventBus.register(subscriber);
        }
    }

    /**
     * @see EventBus#post(Class, int, Object...)
     */
    public static void post(Object source, int message, Object... param) {
        if (source != null) {
            if (source instanceof Class) {
                eventBus.post((Class<?>)source, message, param);
            } else {
                eventBus.post(source.getClass(), message, param);
            }
        }
    }

}
