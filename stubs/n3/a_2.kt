// Stub: minified name of a class of merged static helpers (string templates, Realm.open ...); each
// member says what it stands for.
package n3

import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration
import io.realm.kotlin.query.RealmQuery
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.query.Sort
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.TypedRealmObject
import kotlin.reflect.KClass

object a_2 {
    /** "$prefix$first$separator$second" */
    @JvmStatic
    fun k(prefix: String, first: Int, second: Int, separator: String): String = prefix + first + separator + second

    /** R8 outline: composer.end(isNode); startReplaceGroup(key); rememberedValue() */
    @JvmStatic
    fun h(key: Int, composer: U.s_2, isNode: Boolean): Any? {
        composer.s(isNode)
        composer.W(key)
        return composer.L()
    }

    /** Realm.open(configuration), after the argument's null check (value, its parameter name) */
    @JvmStatic
    fun e(value: Any?, name: String, configuration: RealmConfiguration): OpenRealm {
        requireNotNull(value) { "Parameter specified as non-null is null: method $name" }
        return OpenRealm(Realm.open(configuration))
    }

    /** An open Realm; y = query(clazz, filter) */
    class OpenRealm(val real: Realm) {
        fun <T : TypedRealmObject> y(clazz: KClass<T>, filter: String): Query<T> = Query(real.query(clazz, filter))
    }

    /** A RealmQuery; c = sort(property, order), a = find() */
    class Query<T : BaseRealmObject>(val real: RealmQuery<T>) : RealmQuery<T> by real {
        fun c(property: String, order: Sort): Query<T> = Query(real.sort(property, order))

        fun a(): RealmResults<T> = real.find()
    }
}
