/*
 * Checks TimeUtil's parsing of server dates: those without an offset are Chicago time, an explicit
 * offset is kept, and the HTTP Date header's format is read.
 */
package com.belnozo.vestamobile.persistence.utilities;

import static org.junit.Assert.assertEquals;

import java.time.Instant;

import org.junit.Test;

/** How the app reads the server's date strings. */
public class TimeUtilTest {

    @Test
    public void serverDatesWithoutOffsetAreChicagoTime() {
        // Chicago is six hours behind UTC in January and five in July, so 08:05:09 becomes
        // 14:05:09Z and 13:05:09Z.
        assertEquals(Instant.parse("2021-01-15T14:05:09Z"), TimeUtil.jsonStringToDate("2021-01-15T08:05:09").toInstant());
        assertEquals(Instant.parse("2021-07-15T13:05:09Z"), TimeUtil.jsonStringToDate("2021-07-15T08:05:09").toInstant());
    }

    @Test
    public void serverDatesWithOffsetKeepIt() {
        assertEquals(Instant.parse("2021-01-15T13:05:09Z"), TimeUtil.jsonStringToDate("2021-01-15T08:05:09-0500").toInstant());
    }

    @Test
    public void responseDateHeaderIsRead() {
        assertEquals(Instant.parse("2021-01-15T14:05:09Z"), TimeUtil.jsonHeaderFormatToDate("Fri, 15 Jan 2021 14:05:09 +0000").toInstant());
    }
}
