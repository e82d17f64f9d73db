package com.calnelio.play.common.rx;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class RxBusTest {

    /** A subscriber gets the events of its type only; after unregister it gets none. */
    @Test
    public void deliversPostedEventsOfTheSubscribedType() {
        List<String> received = new ArrayList<>();
        RxManage rxManage = new RxManage();
        rxManage.add(RxBus.getInstance().toObservable(String.class).subscribe(received::add));

        RxBus.getInstance().post("dynamicRefresh");
        RxBus.getInstance().post(42);
        assertEquals(1, received.size());
        assertEquals("dynamicRefresh", received.get(0));

        RxBus.getInstance().unregister(String.class);
        RxBus.getInstance().post("toHome");
        assertEquals(1, received.size());
        rxManage.clear();
    }
}
