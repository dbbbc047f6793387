// Stand-in: the content-type lambda that Compose foundation's inline items(list) builds for a lazy
// list (kind 10) or grid (kind 15), { index -> contentType(items[index]) }, under the renamed name
// (LambdaDispatcher kinds 12 and 23). Their callers give no content type, so it is items(list)'s
// default: null for every item.
package layout

class ServiceLauncher(val kind: Int, val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
