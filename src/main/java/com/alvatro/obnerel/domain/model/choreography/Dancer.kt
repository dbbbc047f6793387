/*
 * Stores one dancer as an embedded Realm object: an id, a six-digit hex colour and an x/y
 * position. Callers read and write the colour and position by AttributeKey name. A copy can keep
 * the id or get a new UUID, and equality compares all four fields.
 */
package com.alvatro.obnerel.domain.model.choreography

import android.graphics.Color
import androidx.compose.ui.graphics.Color as ComposeColor
import colors.ColorConstants
import com.alvatro.obnerel.domain.util.AttributeKey
import com.alvatro.obnerel.domain.util.Coordinate
import io.realm.kotlin.ext.copyFromRealm
import io.realm.kotlin.ext.isManaged
import io.realm.kotlin.types.EmbeddedRealmObject
import java.util.UUID

open class Dancer(
    var id: String = UUID.randomUUID().toString(),
    var colorHex: String = ColorConstants.toHex(ColorConstants.DEFAULT),
    var xCoordinate: Float = 0f,
    var yCoordinate: Float = 0f
) : EmbeddedRealmObject {
    // Realm builds stored instances through a zero-argument constructor.
    constructor() : this(id = UUID.randomUUID().toString())


    /**
     * colorHex is stored without '#', so "FF0000" becomes "#FF0000" (opaque red); malformed text
     * makes parseColor throw IllegalArgumentException.
     */
    fun getColorLong(): ComposeColor {
        return ComposeColor(Color.parseColor("#$colorHex"))
    }

    /**
     * Unknown keys return Unit instead of null, so the return type stays non-null Any.
     */
    fun getPropertyValue(key: String): Any = when (key) {
        AttributeKey.COLOR_HEX.name -> this.colorHex
        AttributeKey.POSITION.name -> Coordinate(this.xCoordinate, this.yCoordinate)
        else -> Unit
    }

    fun setPropertyValue(value: Any?, key: String) {
        when (key) {
            AttributeKey.COLOR_HEX.name -> {
                // A null or non-String value falls back to the current colour; require then throws
                // IllegalArgumentException unless the length is 6.
                val s = value as? String ?: this.colorHex
                require(s.length == 6) { "Must be a six-digit hexstring" }
                this.colorHex = s
            }
            AttributeKey.POSITION.name -> {
                // The cast throws when value is null or not a Coordinate; keys other than these
                // two are ignored.
                val v = value as Coordinate
                this.xCoordinate = v.x
                this.yCoordinate = v.y
            }
        }
    }

    // Managed objects are detached from the realm before being copied
    fun copy(generateNewId: Boolean): Dancer {
        return if (isManaged()) {
            Dancer(copyFromRealm(), generateNewId)
        } else {
            Dancer(this, generateNewId)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val dancer = other as? Dancer ?: return false
        return id == dancer.id &&
            colorHex == dancer.colorHex &&
            xCoordinate == dancer.xCoordinate &&
            yCoordinate == dancer.yCoordinate
    }

    /**
     * Hashes the same four fields as equals, with multiplier 31.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + colorHex.hashCode()
        result = 31 * result + xCoordinate.hashCode()
        result = 31 * result + yCoordinate.hashCode()
        return result
    }

    /**
     * With makeCopy true the copy gets a fresh UUID and is never equal to the source; with false
     * it keeps the id and equals it.
     */
    constructor(dancer: Dancer, makeCopy: Boolean) : this(
        if (makeCopy) UUID.randomUUID().toString() else dancer.id,
        dancer.colorHex,
        dancer.xCoordinate,
        dancer.yCoordinate,
    )
}
