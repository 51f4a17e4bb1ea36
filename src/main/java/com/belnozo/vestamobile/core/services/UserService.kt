/*
 * Declares an empty service type with no members of its own.
 */
package com.belnozo.vestamobile.core.services

interface UserService
