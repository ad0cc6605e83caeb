/*
 * Callback with one argument-free method that implementers fill in.
 */
package com.bz365.project.listener;

public interface OnHealthClickListener {
    void onHealth();
}
