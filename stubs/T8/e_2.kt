// Stand-in (no usable counterpart): minified name of realm-kotlin's internal SingleQuery (the
// query behind RealmQuery.first()); v = its realmReference (a private field of the real class).
package T8

class e_2(@JvmField val v: O8.s0_2)
