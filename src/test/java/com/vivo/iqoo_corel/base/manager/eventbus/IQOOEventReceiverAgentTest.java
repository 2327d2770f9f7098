package com.vivo.iqoo_corel.base.manager.eventbus;

import static org.junit.Assert.assertEquals;

import app.core.events.Event;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** App events (login, logout, refresh) reach the screens through this agent on the event bus. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class IQOOEventReceiverAgentTest {

  @Test
  public void postedEventsReachTheReceiverUntilUnregistered() {
    List<Integer> received = new ArrayList<>();
    IQOOEventReceiverAgent agent = new IQOOEventReceiverAgent(e -> received.add(e.what));
    EventBus bus = EventBus.getDefault();
    bus.register(agent);
    IQOOEventReceiverAgent silent = new IQOOEventReceiverAgent(null);   // drops what it gets
    bus.register(silent);

    bus.post(new Event(65282, null));                  // the logout event of AccountHelper.clearLoginInfo
    bus.postSticky(new Event(65281, null));            // arrives once: the sticky subscription forwards nothing
    bus.unregister(agent);
    bus.post(new Event(65283, null));
    bus.unregister(silent);
    bus.removeAllStickyEvents();

    assertEquals(List.of(65282, 65281), received);
  }
}
