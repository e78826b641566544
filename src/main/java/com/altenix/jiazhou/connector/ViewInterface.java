/*
 * Callback contract carrying a position, a type tag and an arbitrary payload.
 */
package com.altenix.jiazhou.connector;

public interface ViewInterface {
    void onClickInterface(int position, String type, Object object);
}
