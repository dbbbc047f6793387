// Stand-in (library internal): the Material 3 node whose pressed state FlowCollectorAdapter
// kind 9 tracks (U = pressed); the library class is internal.
package Q

class C2_2 {
    @JvmField
    var U: Boolean = false
}
