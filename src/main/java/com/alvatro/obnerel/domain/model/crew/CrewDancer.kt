package com.alvatro.obnerel.domain.model.crew

import colors.ColorConstants
import io.realm.kotlin.types.EmbeddedRealmObject
import java.util.UUID

/**
 * Embedded type with no primary key. Two instances are equal when id, name and colorHex are all
 * equal, whether each instance is managed or unmanaged.
 */
open class CrewDancer(
    var id: String,
    var name: String,
    var colorHex: String,
) : EmbeddedRealmObject {

    /**
     * No-argument constructor used by newInstance(). The id is a new random UUID, the name
     * defaults to empty and the colour to the default constant as hex.
     */
    constructor() : this(UUID.randomUUID().toString(), "", ColorConstants.toHex(ColorConstants.DEFAULT))

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Managed instances read each field from Realm on every comparison, so equality follows
        // the stored values at that moment.
        val dancer = other as? CrewDancer ?: return false
        return id == dancer.id && name == dancer.name && colorHex == dancer.colorHex
    }

    override fun hashCode(): Int {
        // Hash is (id.hashCode() * 31 + name.hashCode()) * 31 + colorHex.hashCode(). For example,
        // "a", "b", "c" gives (97 * 31 + 98) * 31 + 99 = 96354.
        val idHash = id.hashCode() * 31
        val nameHash = (name.hashCode() + idHash) * 31
        return colorHex.hashCode() + nameHash
    }
}
