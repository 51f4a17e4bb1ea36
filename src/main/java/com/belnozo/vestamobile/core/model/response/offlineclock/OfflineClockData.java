package com.belnozo.vestamobile.core.model.response.offlineclock;

/**
 * One entry of OfflineClockResponse.clocks. Nothing reads its contents.
 */
public class OfflineClockData {
}
