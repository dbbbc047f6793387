package updates

/** An update waiting for its animator's frames. */
interface PendingUpdate
