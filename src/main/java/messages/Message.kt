package messages

/** A message of [kind] about [update], carrying [payload]. */
class Message(val update: Any?, val kind: Int, val payload: Any?)
