// Stand-in for the work scheduler factory of Firebase's transport runtime graph.
package scheduling

import inject.Source

class SchedulerFactory(vararg val inputs: Source) : Source {
    override fun get(): Any? = inputs.map { it.get() }
}
