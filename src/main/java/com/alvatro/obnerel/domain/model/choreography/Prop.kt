/*
 * Describes one drawable prop stored as an embedded Realm object, holding its position, size,
 * rotation, colour, opacity and corner settings. Callers read and write these fields generically
 * through getValue and setValue, keyed by AttributeKey names. copy duplicates a prop: a managed
 * instance is first detached from the realm, then the copy constructor clones every field,
 * optionally with a new UUID. Equality and hashing compare field values rather than identity.
 */
package com.alvatro.obnerel.domain.model.choreography

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import colors.ColorConstants
import com.alvatro.obnerel.domain.util.AttributeKey
import com.alvatro.obnerel.domain.util.Coordinate
import io.realm.kotlin.ext.copyFromRealm
import io.realm.kotlin.ext.isManaged
import io.realm.kotlin.types.EmbeddedRealmObject
import java.util.UUID

/**
 * Every property has a default, so a bare Prop() is a zero-sized shape at the origin with the
 * default colour, full opacity and a random id.
 */
class Prop(
    var id: String = UUID.randomUUID().toString(),
    var type : String = "roundedRect",
    var xCoordinate: Float = 0f,
    var yCoordinate: Float = 0f,
    var width: Float = 0f,
    var height: Float = 0f,
    var rotation: Float = 0f,
    var colorHex: String = ColorConstants.toHexString(ColorConstants.defaultColor),
    var opacity: Float = 1f,
    var cornerRadius: Float = 0f,
    var isCornerRadiusEnabled: Boolean = false,
    var isAspectRatioLocked: Boolean = false
) : EmbeddedRealmObject {
    // Realm builds stored instances through a zero-argument constructor.
    constructor() : this(id = UUID.randomUUID().toString())


    /**
     * Copies all twelve fields one by one; with regenerateId true only the id differs from the
     * source, so the result is not equal to it.
     */
    constructor(prop: Prop, regenerateId: Boolean) : this(
        if (regenerateId) UUID.randomUUID().toString() else prop.id,
        prop.type,
        prop.xCoordinate,
        prop.yCoordinate,
        prop.width,
        prop.height,
        prop.rotation,
        prop.colorHex,
        prop.opacity,
        prop.cornerRadius,
        prop.isCornerRadiusEnabled,
        prop.isAspectRatioLocked
    )

    /**
     * colorHex is stored without a leading '#', so one is added before parsing; a string the
     * parser cannot read makes this getter throw.
     */
    val colorLong: Color
        get() = Color(android.graphics.Color.parseColor("#$colorHex"))

    // Attributes are looked up by the name of their AttributeKey entry
    fun getValue(attribute: String): Any = when (attribute) {
        // The type and isCornerRadiusEnabled fields have no entry here or in setValue, and an
        // unknown name returns Unit.
        AttributeKey.POSITION.name -> Coordinate(xCoordinate, yCoordinate)
        AttributeKey.SIZE_IN_SQUARES.name -> Size(width, height)
        AttributeKey.ROTATION.name -> rotation
        AttributeKey.COLOR_HEX.name -> colorHex
        AttributeKey.OPACITY.name -> opacity
        AttributeKey.CORNER_RADIUS.name -> cornerRadius
        AttributeKey.IS_ASPECT_RATIO_LOCKED.name -> isAspectRatioLocked
        else -> Unit
    }

    /**
     * Each branch casts value to the type its key expects, so a wrong type or null throws, except
     * for COLOR_HEX. An unknown attribute name changes nothing.
     */
    fun setValue(value: Any?, attribute: String) {
        when (attribute) {
            AttributeKey.POSITION.name -> {
                val v = value as Coordinate
                xCoordinate = v.x
                yCoordinate = v.y
            }
            AttributeKey.SIZE_IN_SQUARES.name -> {
                val size = value as Size
                width = size.width
                height = size.height
            }
            AttributeKey.ROTATION.name -> rotation = value as Float
            AttributeKey.COLOR_HEX.name -> {
                // A non-String or null value keeps the current colour, which must still be six
                // characters long, or require throws IllegalArgumentException.
                val hex = value as? String ?: colorHex
                require(hex.length == 6) { "Must be a six-digit hexstring" }
                colorHex = hex
            }
            AttributeKey.OPACITY.name -> opacity = value as Float
            AttributeKey.CORNER_RADIUS.name -> cornerRadius = value as Float
            AttributeKey.IS_ASPECT_RATIO_LOCKED.name -> isAspectRatioLocked = value as Boolean
        }
    }

    // Managed objects are first copied out of the realm before building the new instance
    fun copy(regenerateId: Boolean): Prop =
        if (isManaged()) Prop(copyFromRealm(), regenerateId) else Prop(this, regenerateId)

    /**
     * All twelve fields take part, including id, so two props with identical geometry but
     * different ids are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val prop = other as? Prop ?: return false
        return id == prop.id &&
            type == prop.type &&
            xCoordinate == prop.xCoordinate &&
            yCoordinate == prop.yCoordinate &&
            width == prop.width &&
            height == prop.height &&
            rotation == prop.rotation &&
            colorHex == prop.colorHex &&
            opacity == prop.opacity &&
            cornerRadius == prop.cornerRadius &&
            isCornerRadiusEnabled == prop.isCornerRadiusEnabled &&
            isAspectRatioLocked == prop.isAspectRatioLocked
    }

    /**
     * Folds the same fields in the same order as equals, multiplying by 31 at each step.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + xCoordinate.hashCode()
        result = 31 * result + yCoordinate.hashCode()
        result = 31 * result + width.hashCode()
        result = 31 * result + height.hashCode()
        result = 31 * result + rotation.hashCode()
        result = 31 * result + colorHex.hashCode()
        result = 31 * result + opacity.hashCode()
        result = 31 * result + cornerRadius.hashCode()
        result = 31 * result + isCornerRadiusEnabled.hashCode()
        result = 31 * result + isAspectRatioLocked.hashCode()
        return result
    }
}
