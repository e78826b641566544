/*
 * Wraps a single public mobile field that callers read and write directly, since there are no
 * accessors.
 */
package com.altenix.jiazhou.entity;

import java.io.Serializable;

public class PhoneInfo implements Serializable{

    public String mobile;//400 电话
}
