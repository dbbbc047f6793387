// Stand-in: the error realm-kotlin throws for an object that is not a RealmObjectInternal (an
// object of a class the Realm compiler plugin did not process; the real one is
// io.realm.kotlin.internal.RealmUtilsKt.MISSING_PLUGIN).
package app.realm.internal

object RealmObjectErrors {
    @JvmField
    val unsupported: Throwable = IllegalStateException(
        "This class has not been processed by the Realm compiler plugin, so it cannot be used with Realm."
    )
}
