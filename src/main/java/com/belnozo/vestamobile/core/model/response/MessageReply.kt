/*
 * Immutable reply option; its toString prints both string fields inside single quotes.
 */
package com.belnozo.vestamobile.core.model.response

data class MessageReply(val id: Int, val name: String, val languageCode: String) {
    override fun toString(): String {
        return "MessageReply(id=$id, name='$name', languageCode='$languageCode')"
    }
}
