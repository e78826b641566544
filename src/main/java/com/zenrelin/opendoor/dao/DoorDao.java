package com.zenrelin.opendoor.dao;

import com.j256.ormlite.dao.Dao;

import java.util.List;

/**
 * The door table: the doors of a community are looked up by its id.
 */
public class DoorDao extends TableDao {

    public DoorDao(Dao dao) {
        super(dao);
    }

    public List findByCommunity(String communityId) {
        return findByField("comId", communityId);
    }

    public List getDoorsByCommunityId(String communityId) {
        return findByCommunity(communityId);
    }

    /** Drops the rows cached by the DAO; the shared database stays open. */
    public void close() {
        getDao().clearObjectCache();
    }
}
