/*
 * Pairs a method name and descriptor as a FormationUi built with 29, equal when both strings
 * match.
 */
package metadata.signature

import app.stage.ui.FormationUi

class MethodSignature(val name: String, val desc: String) : FormationUi(29) {
    /**
     * Concatenates with no separator, so foo and (I)V give foo(I)V.
     */
    override val description: String
        get() = name + desc

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MethodSignature) return false
        return name == other.name && desc == other.desc
    }

    override fun hashCode(): Int = name.hashCode() * 31 + desc.hashCode()
}
