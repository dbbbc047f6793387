// Stand-in: minified name of a Realm interop class whose field a the code reads only to make sure
// the interop classes are initialised. cPtr hands on to realm_version_id_t.getCPtr (protected, so
// it is reached from this package), for the code that read the minified pointer field of
// realm_version_id_t.
package io.realm.kotlin.internal.interop;

public final class K_2 {
    private K_2() {
    }

    public static final Object a = realmcJNI.class;

    public static long cPtr(realm_version_id_t versionId) {
        return realm_version_id_t.getCPtr(versionId);
    }
}
