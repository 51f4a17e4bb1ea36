/*
 * Requires every subclass to expose two mutable Boolean flags, ignoreVersion and
 * ignoreNotification.
 */
package com.belnozo.vestamobile.core.model.outgoingdto

abstract class BaseDto {
    abstract var ignoreVersion: Boolean

    abstract var ignoreNotification: Boolean
}
