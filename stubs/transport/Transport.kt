// Stand-in for Firebase's transport runtime component and its executor and composite factories.
package transport

import inject.Source
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class TransportComponent {
    lateinit var executorProvider: Source
    lateinit var contextFactory: Source
    lateinit var backendProvider: Source
    lateinit var schemaFactory: Source
    lateinit var storeProvider: Source
    lateinit var runtimeProvider: Source
}

object ExecutorHolder {
    @JvmStatic
    val instance = Source { Executors.newSingleThreadExecutor() as Executor }
}

class CompositeFactory(vararg val inputs: Source) : Source {
    /**
     * Returns only the inputs' values as a list, where Firebase's factories build a component from
     * them.
     */
    override fun get(): Any? = inputs.map { it.get() }
}
