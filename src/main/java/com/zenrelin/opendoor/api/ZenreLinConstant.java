/*
 * Int codes for the two open modes, plus -1 for NONE.
 */
package com.zenrelin.opendoor.api;

public class ZenreLinConstant {
	public static int IBEACON = 0x1d;
	public static int WIFI = 0x19;
	public static int NONE = -1;
}
