/*
 * Holds four strings, u_name, u_portrait, p_time and content, for one element of the pingjia list
 * in ShequDetails; each is stored and returned unchanged.
 */
package com.altenix.jiazhou.entity;

public class ShequComment {
	
	private String u_name;
	private String u_portrait;
	/**
	 * p_time stays plain text; no parsing or ordering is done on it here.
	 */
	private String p_time;
	private String content;
	
	public String getU_name() {
		return u_name;
	}
	public void setU_name(String u_name) {
		this.u_name = u_name;
	}
	public String getU_portrait() {
		return u_portrait;
	}
	public void setU_portrait(String u_portrait) {
		this.u_portrait = u_portrait;
	}
	public String getP_time() {
		return p_time;
	}
	public void setP_time(String p_time) {
		this.p_time = p_time;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	
	
}
