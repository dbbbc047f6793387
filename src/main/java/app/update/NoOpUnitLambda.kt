/*
 * A shared zero-argument function that does nothing when invoked.
 */
package app.update

val ServiceCompositeToken: Function0<Unit> = object : Function0<Unit> {
    override fun invoke () {}
}
