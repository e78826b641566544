/*
 * Method-less interface, so implementing it imposes no obligations.
 */
package com.taldania.inble.listener;

public interface StateListener {
}
