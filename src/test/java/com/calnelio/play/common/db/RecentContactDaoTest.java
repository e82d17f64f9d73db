package com.calnelio.play.common.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.calnelio.play.common.db.dao.UserRecentContactDao;
import com.calnelio.play.common.db.entity.UserRecentContactEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecentContactDaoTest {

    private static UserRecentContactEntity contact(String userId, String other, String name) {
        UserRecentContactEntity e = new UserRecentContactEntity();
        e.userId = userId;
        e.otherUserId = other;
        e.userName = name;
        e.out = 1;
        return e;
    }

    @Test
    public void storesUpdatesAndDeletesAContactPerOwner() {
        UserRecentContactDao dao = DaoProvider.getUserRecentContactDao();
        long id = dao.insert(contact("me", "anna", "Anna"));
        dao.insert(contact("someone-else", "anna", "Anna"));

        UserRecentContactEntity stored = dao.getEntityByUserId("me", "anna");
        assertEquals(Long.valueOf(id), stored._id);
        assertEquals("Anna", stored.userName);
        assertEquals(1, dao.queryAll("me").size());

        stored.userName = "Anna B";
        stored.in = 3;
        assertEquals(1, dao.update(stored));
        UserRecentContactEntity updated = dao.getEntityByUserId("me", "anna");
        assertEquals("Anna B", updated.userName);
        assertEquals(3, updated.in);

        dao.delete("me", "anna");
        assertNull(dao.getEntityByUserId("me", "anna"));
        assertEquals(1, dao.queryAll("someone-else").size());
    }
}
