/*
 * Holds a name and descriptor as a FormationUi built with argument 29, compared by both strings.
 */
package metadata.signature

import app.stage.ui.FormationUi

// Signature of a field: its name and descriptor.
class FieldSignature(val name: String, val desc: String) : FormationUi(29) {
    override val description: String get() = "$name:$desc"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FieldSignature) return false
        return name == other.name && desc == other.desc
    }

    /**
     * Equal name and desc give equal hashes, matching equals.
     */
    override fun hashCode(): Int = name.hashCode() * 31 + desc.hashCode()
}
