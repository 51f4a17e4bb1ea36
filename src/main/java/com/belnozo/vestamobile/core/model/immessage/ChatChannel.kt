/*
 * Chat channel listing user ids and unread-message counts per key.
 */
package com.belnozo.vestamobile.core.model.immessage

data class ChatChannel(val userIds: MutableList<String>, val unreadMessages: HashMap<String, Int>) {
    /**
     * Starts both collections empty for no-argument deserializers.
     */
    constructor() : this(mutableListOf(), hashMapOf<String, Int>())
}
