package com.zenrelin.opendoor.dao;

import com.zenrelin.opendoor.api.Door;
import com.zenrelin.opendoor.app.AppInitializer;
import com.zenrelin.opendoor.db.DbOpenHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class DoorDaoTest {
    private DbOpenHelper helper;

    @After
    public void close() {
        helper.close();
    }

    @Test
    public void keepsTheDoorsOfEachCommunity() throws Exception {
        AppInitializer.init(RuntimeEnvironment.getApplication());
        helper = DbOpenHelper.getInstance(RuntimeEnvironment.getApplication(), "zenrelin_edoor");
        DoorDao dao = new DoorDao(helper.getDao(Door.class));
        dao.insertAll(Arrays.asList(
                new Door(false, 0, null, 0, 0, 7, "Gate", "ZL-Gate", "0CA1", "ZL-BT", 2, 3),
                new Door(false, 0, null, 0, 0, 8, "Back", "ZL-Back", "", "", 1, 4)));

        List<Door> doors = dao.findByCommunity("3");
        assertEquals(1, doors.size());
        Door door = doors.get(0);
        assertEquals(7, door.getDoorId());
        assertEquals("Gate", door.getDoorName());
        assertEquals("ZL-Gate", door.getWifiSsid());
        assertEquals("0CA1", door.getW3gMacAddr());
        assertEquals("ZL-BT", door.getBluetoothName());
        assertEquals(2, door.getDoorOpenType());
        assertEquals(3, door.getComId());
        assertEquals(1, dao.getDoorsByCommunityId("4").size());
    }
}
