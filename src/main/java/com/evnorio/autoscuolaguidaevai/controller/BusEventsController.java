package com.evnorio.autoscuolaguidaevai.controller;

import com.evnorio.autoscuolaguidaevai.data.BusEvent;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * The app-wide event bus. Subscribers get only the events posted after they subscribe; the bus
 * never completes or fails.
 */
public class BusEventsController {

    private static final Subject<BusEvent> bus = PublishSubject.<BusEvent>create().toSerialized();

    public static Subject<BusEvent> get() {
        return bus;
    }

    /**
     * One callback per event key; BaseFragment dispatches each key to its callback.
     */
    public interface BusEventInterface {
        void onUpdateDrawer(BusEvent busEvent);

        void onUpdateCalendarFromRealm(BusEvent busEvent);

        void onUpdateCalendarFromServer(BusEvent busEvent);

        void onUpdateListNotification(BusEvent busEvent);

        void onUpdateListMessage(BusEvent busEvent);

        void onUpdateListChat(BusEvent busEvent);
    }
}
