package updates

import messages.Message

/** Takes the messages of animated updates. */
interface UpdateSink {
    fun dispatch(message: Message)
}
