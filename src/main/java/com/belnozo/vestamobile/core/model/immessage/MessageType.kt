/*
 * String constants that the message classes use as their default type values.
 */
package com.belnozo.vestamobile.core.model.immessage

object MessageType {
    const val TEXT = "TEXT"
    const val IMAGE = "IMAGE"
}
