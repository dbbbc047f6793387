/*
 * Holds a crew's fields as a single value and turns it into a [Crew], either keeping its id or
 * drawing a new random one. Equality and hashing are written by hand so that two crews with the
 * same image bytes count as equal, and hashCode stays in step with equals.
 */
package app.crew.immutable

import com.alvatro.obnerel.domain.model.crew.Crew
import com.alvatro.obnerel.domain.model.crew.CrewDancer
import io.realm.kotlin.types.RealmList
import java.util.UUID

data class ImmutableCrew(
    val id: String,
    val dateModified: Long,
    val title: String,
    val profileImageData: ByteArray?,
    val iconColorHex: String,
    val dancers: RealmList<CrewDancer>,
) {
    /** Converts to a [Crew]; a new crew gets a fresh random id. */
    fun toCrew(isNewCrew: Boolean): Crew = Crew(
        if (isNewCrew) UUID.randomUUID().toString() else this.id,
        dateModified,
        title,
        profileImageData,
        iconColorHex,
        dancers,
    )

    // The image bytes are compared by content, not by reference.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ImmutableCrew
        if (id != other.id) return false
        if (dateModified != other.dateModified) return false
        if (title != other.title) return false
        // Two null images count as equal, but one null and one present image never match.
        if (profileImageData != null) {
            if (other.profileImageData == null) return false
            if (!profileImageData.contentEquals(other.profileImageData)) return false
        } else if (other.profileImageData != null) {
            return false
        }
        if (iconColorHex != other.iconColorHex) return false
        if (dancers != other.dancers) return false
        return true
    }

    /**
     * Mirrors equals field by field and uses the content hash for the image bytes, so two crews
     * that are equal always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + dateModified.hashCode()
        result = 31 * result + title.hashCode()
        // A null image adds 0 here, matching equals, which treats two null images as equal.
        result = 31 * result + (profileImageData?.contentHashCode() ?: 0)
        result = 31 * result + iconColorHex.hashCode()
        result = 31 * result + dancers.hashCode()
        return result
    }
}
