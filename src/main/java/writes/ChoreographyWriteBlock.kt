package writes

import io.realm.kotlin.MutableRealm
import io.realm.kotlin.types.RealmObject

/**
 * Write-transaction block that copies an unmanaged object into the realm and returns the managed
 * copy; ChoreographyRepository.saveIfMissing uses it (kind 2) for a new choreography.
 */
class ChoreographyWriteBlock(
    val kind: Int,
    val target: RealmObject,
) : (MutableRealm) -> Any? {
    override fun invoke(realm: MutableRealm): Any? = realm.copyToRealm(target)
}
