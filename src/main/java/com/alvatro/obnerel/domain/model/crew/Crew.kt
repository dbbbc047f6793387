/*
 * Defines a stored crew record: a random UUID key, a modified time in epoch seconds, a title,
 * optional image bytes, a random icon color and its dancers. It also builds immutable snapshots
 * and compares crews by content.
 */
package com.alvatro.obnerel.domain.model.crew

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import java.util.UUID
import palette.crewIconColors
import palette.toHex
import app.crew.immutable.ImmutableCrew
import util.listsEqual

class Crew() : RealmObject {
    @PrimaryKey
    var id: String = UUID.randomUUID().toString()
    var dateModified: Long = RealmInstant.now().epochSeconds
    var title: String = ""
    var profileImageData: ByteArray? = null
    var iconColorHex: String = crewIconColors.random().toHex()
    var dancers: RealmList<CrewDancer> = realmListOf()
    /**
     * Delegates to the no-argument constructor so its defaults run first, then overwrites every
     * field with the given arguments.
     */
    constructor(
        id: String = UUID.randomUUID().toString(),
        dateModified: Long = RealmInstant.now().epochSeconds,
        title: String = "",
        profileImageData: ByteArray? = null,
        iconColorHex: String = crewIconColors.random().toHex(),
        dancers: RealmList<CrewDancer> = realmListOf()

    ) : this() {
        this.id = id
        this.dateModified = dateModified
        this.title = title
        this.profileImageData = profileImageData
        this.iconColorHex = iconColorHex
        this.dancers = dancers

    }
// Copies the current values into an immutable snapshot.
fun toSnapshot(): ImmutableCrew {
    // The dancers list is passed on as the same reference; it is not rebuilt here.
    return ImmutableCrew(
        id = this.id,
        dateModified = this.dateModified,
        title = this.title,
        profileImageData = this.profileImageData,
        iconColorHex = this.iconColorHex,
        dancers = this.dancers
    )
}
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Crew) return false
        // z is reached only once id, time, title, color and image bytes all match, and turns false
        // only if the dancer lists differ; any earlier mismatch falls through to return false.
        var z = true
        if ((this.id == other.id)) {
if(this.dateModified == other.dateModified) {
if((this.title == other.title)) {
if((this.iconColorHex == other.iconColorHex)) {
// contentEquals compares bytes, and two null images count as equal.
if((this.profileImageData.contentEquals(other.profileImageData))) {
if(!listsEqual(this.dancers, other.dancers)) {
z = false
}
return z
}

}
}
}
}

return false
    }

    override fun hashCode(): Int {
        var result = 0;
        result = 31 * result + (this.id?.hashCode() ?: 0)
result = 31 * result + (this.dateModified?.hashCode() ?: 0)
result = 31 * result + (this.title?.hashCode() ?: 0)
result = 31 * result + (this.iconColorHex?.hashCode() ?: 0)
// contentHashCode hashes by bytes, so equal images hash alike, in step with equals.
result = 31 * result + (this.profileImageData?.contentHashCode() ?: 0)
result = 31 * result + (this.dancers?.hashCode() ?: 0)

        return result;
    }
}
