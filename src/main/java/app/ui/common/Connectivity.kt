/*
 * Reports internet reachability in two ways: a one-off check of the active network's capabilities,
 * and a callback flow that follows the default network while it is collected.
 */
package app.ui.common

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import app.data.network.ConnectivityStatus
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/** Whether the active network can reach the internet now. */
fun currentConnectivityStatus(connectivityManager: ConnectivityManager): ConnectivityStatus {
    val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
    // A null active network or null capabilities counts as unavailable.
    return if (capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true) {
        ConnectivityStatus.Available
    } else {
        ConnectivityStatus.Unavailable
    }
}

/** The connectivity status whenever the default network comes or goes, while collected. */
fun observeConnectivity(context: Context): Flow<ConnectivityStatus> = callbackFlow {
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            // trySend does not suspend inside the system callback, and a failed send is ignored.
            trySend(ConnectivityStatus.Available)
        }

        override fun onLost(network: Network) {
            trySend(ConnectivityStatus.Unavailable)
        }

        override fun onUnavailable() {
            trySend(ConnectivityStatus.Unavailable)
        }
    }
    connectivityManager.registerDefaultNetworkCallback(callback)
    // awaitClose keeps the flow open and unregisters the callback when collection ends.
    // distinctUntilChanged then drops repeats, such as two Available events in a row.
    awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
}.distinctUntilChanged()
