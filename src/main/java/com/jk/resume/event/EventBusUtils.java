/*
 * Static helpers that send every registration, removal and post through the default EventBus
 * instance. register and unregister check isRegistered first, so repeated calls do nothing.
 * unregister and removeStickyEvent swallow any exception the bus throws. A sticky post keeps the
 * last event of its class for subscribers that register later, until it is removed.
 */
package com.jk.resume.event;

import org.greenrobot.eventbus.EventBus;

public class EventBusUtils {

    /**
     * 注册
     */
    public static void register(Object subscriber) {
        EventBus eventBus = EventBus.getDefault();
        if (!eventBus.isRegistered(subscriber)) {
            eventBus.register(subscriber);
        }
    }

    /**
     * 注销
     */
    public static void unregister(Object subscriber) {
        EventBus eventBus = EventBus.getDefault();
        if (eventBus.isRegistered(subscriber)) {
            try {
                eventBus.unregister(subscriber);
            } catch (Exception e) {
            }
        }
    }

    /**
     * 清除所有的sticky
     */
    public static void removeAllStickyEvents() {
        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * 注销sticky
     */
    public static void removeStickyEvent(Object event) {
        EventBus eventBus = EventBus.getDefault();
        try {
            eventBus.removeStickyEvent(event);
        } catch (Exception e) {
        }
    }

    /**
     * 发送
     */
    public static void post(EventMessage event) {
        EventBus.getDefault().post(event);
    }

    /**
     * 发送sticky
     */
    public static void postSticky(EventMessage event) {
        EventBus.getDefault().postSticky(event);
    }

    /**
     * 发送sticky
     */
    public static void postSticky(Object event) {
        // The Object overload lets types other than EventMessage be posted sticky. A call with an
        // EventMessage argument binds to the more specific overload above.
        EventBus.getDefault().postSticky(event);
    }
}
