/*
 * Single-method contract that exposes a state as an int.
 */
package com.belnozo.vestamobile.core.views;

public interface NavigationState {
    int getState();
}
