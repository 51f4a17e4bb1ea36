/*
 * Receives each update of a running timer as a time string.
 */
package com.belnozo.vestamobile.core.listeners;

public interface TimerResult {
    void onRunning(String time);
}
