/*
 * Wraps an ORMLite Dao in untyped helpers that catch SQLException, so query methods return null on
 * failure and callers must check for it.
 */
package com.zenrelin.opendoor.dao;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;

import java.sql.SQLException;
import java.util.List;

public class TableDao {

	private Dao dao;
	
	public TableDao(Dao dao) {
		this.dao = dao;
	}
	
	
	public List findAll() {
		try {
			return dao.queryForAll();
		} catch (SQLException e) {
			e.printStackTrace();
			return null;
		}
	}
	
	public List query2(PreparedQuery query) {
		try {
			return getDao().query(query);
		} catch (SQLException e) {
			return null;
		}
	}
	
	/**
	 * Builds a WHERE on one column equal to value and runs it through query2, so a failure while
	 * building or while querying both yield null.
	 */
	public List findByField(String field, String value) {
		try {
			QueryBuilder qb = getDao().queryBuilder();
			qb.where().eq(field, value);
			return query2(qb.prepare());
		} catch(SQLException e) {
			return null;
		}
	}
	
	public void insertAll(List objs) {
		try {
			for (Object object : objs) {
				dao.create(object);
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public Dao getDao() {
		return dao;
	}
	
	/**
	 * Loads every row through findAll and passes that whole list to one delete call.
	 */
	public void deleteAll() throws SQLException{
		dao.delete(findAll()); 
	}
}
