/*
 * Connects the EventBus to an EventListener. The agent is the object registered on the bus, and
 * each Event posted to it is delivered on the main thread and passed on to the wrapped receiver,
 * if there is one.
 */
package com.vivo.iqoo_corel.base.manager.eventbus;

import annotation.Bean;

import app.core.events.Event;
import app.core.events.EventListener;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

@Bean
public class IQOOEventReceiverAgent {

    public final EventListener realReceiver;

    public IQOOEventReceiverAgent(EventListener realReceiver) {
        this.realReceiver = realReceiver;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusMain(Event event) {
        // With a null receiver, main-thread events do nothing here, and BaseLauncherFragment never
        // registers such an agent on the bus at all.
        if (realReceiver != null) {
            realReceiver.onEvent(event);
        }
    }

    // Sticky events are received but not forwarded to the receiver.
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onStickyEventBusMain(Event event) {
    }
}
