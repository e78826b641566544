/*
 * Empty class with no fields or methods, so an instance stores nothing.
 */
package com.altenix.jiazhou.entity;

public class HouseWiferyAddressBean {
}
