package app.stage

import events.AppEvent

/**
 * Coroutine body that emits [source] into the event flow of [owner].
 *
 * Its invokeSuspend(Any?) is the JVM method of SuspendLambda's invokeSuspend(Result<Any?>), which
 * Kotlin sees as another member (j9.j is Java); hence the suppression.
 */
@Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")
class CollectFlowLambda(
    val owner: EventBus,
    val source: AppEvent,
    continuation: h9.d_2?,
) : j9.j(2, continuation), Function2<Ma.y_2, h9.d_2, Any?> {

    var label = 0

    override fun invokeSuspend(result: Any?): Any? {

        val suspended = i9.a_2.COROUTINE_SUSPENDED
        // Label 0 is the first run. It sets label 1 before the emit, so a resumed run skips the
        // emit and only handles the result.
        when (label) {
            0 -> {
                d9.q_2.P(result)
                val events = owner.events
                label = 1
                // h is the flow's emit, called with this lambda as its continuation.
                @Suppress("UNCHECKED_CAST")
                val emit = events::emit as (AppEvent, h9.d_2) -> Any?
                if (emit(source, this) === suspended) return suspended
            }

            1 -> d9.q_2.P(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit

    }

    override fun create(value: Any?, completion: h9.d_2): h9.d_2 {
        return CollectFlowLambda(
            owner,
            source,
            completion,
        )
    }

    override fun invoke(scope: Ma.y_2, continuation: h9.d_2): Any? {
        // A fresh instance is created each time, so label always starts at 0.
        return (create(
            scope,
            continuation,
        ) as CollectFlowLambda).invokeSuspend(Unit)
    }
}
