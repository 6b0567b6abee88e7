/*
 * Routes register, unregister and post through the default EventBus from one place.
 */
package com.valleno.basekit.viewkit.util.eventbus;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's events go through the default EventBus.
 */
public class EventBusManager {

    public static void register(Object subscriber) {
        // A second register would make EventBus throw. The check turns that call, and any
        // unregister of an unknown subscriber, into a no-op.
        if (!EventBus.getDefault().isRegistered(subscriber)) EventBus.getDefault().register(subscriber);
    }

    public static void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) EventBus.getDefault().unregister(subscriber);
    }

    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
