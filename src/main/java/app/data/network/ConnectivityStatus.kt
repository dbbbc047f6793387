package app.data.network

/** Whether the device has a usable network connection. */
enum class ConnectivityStatus {
    Available,
    Unavailable,
}
