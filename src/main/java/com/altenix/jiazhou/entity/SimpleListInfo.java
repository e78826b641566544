/*
 * Wraps one list of SimpleInfo in listx, set through the constructor or setListx and returned as
 * the same reference.
 */
package com.altenix.jiazhou.entity;

import java.util.List;

public class SimpleListInfo {
	List<SimpleInfo> listx;

	public SimpleListInfo(List<SimpleInfo> listx) {
		this.listx = listx;
	}

	public List<SimpleInfo> getListx() {
		return listx;
	}

	public void setListx(List<SimpleInfo> listx) {
		this.listx = listx;
	}
	
	
}
