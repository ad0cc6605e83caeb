/*
 * Callback whose single method, onGranted, takes no arguments.
 */
package com.bz365.project.listener;

public interface PermissionUitlsListener {

    void onGranted();

}
