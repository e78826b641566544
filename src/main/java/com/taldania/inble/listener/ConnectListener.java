/*
 * Empty interface with no methods; implementing it requires nothing at all.
 */
package com.taldania.inble.listener;

public interface ConnectListener {
}
