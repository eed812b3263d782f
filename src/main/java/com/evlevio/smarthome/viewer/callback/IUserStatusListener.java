/*
 * Receives events about the signed-in account; MyApp turns each one into an EventBus post.
 */
package com.evlevio.smarthome.viewer.callback;

public interface IUserStatusListener {
    /** The signed-in account signed in on another phone. */
    void onLoginByOther();
}
