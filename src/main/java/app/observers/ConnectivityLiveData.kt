/*
 * Exposes whether the device has any network offering internet capability as a LiveData of
 * Boolean. While the LiveData has active observers it keeps a ConnectionNetworkCallback
 * registered, which is handed this instance. The status comes from the activeNetworks set through
 * updateStatus.
 */
package app.observers

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.LiveData
import com.a2a.wallet.components.utils.internet.ConnectionNetworkCallback

class ConnectivityLiveData(context: Context) : LiveData<Boolean>() {

    /**
     * Resolved once at construction from the given context, so registration and unregistration go
     * through the same manager.
     */
    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetworks: MutableSet<Network> = HashSet()
    lateinit var networkCallback: ConnectivityManager.NetworkCallback

    companion object {
        /**
         * Posts true when at least one network is in the set and false when it is empty. Because
         * it uses postValue, it can be called from the callback's thread.
         */
        fun updateStatus(l: ConnectivityLiveData) {
            l.postValue(l.activeNetworks.isNotEmpty())
        }
    }

    override fun onActive() {
        // A new callback is built on each activation. onInactive then unregisters the same object
        // that was registered, which is why this lateinit field is set before any unregistration.
        networkCallback = ConnectionNetworkCallback(this)
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build(), networkCallback
        )
    }

    override fun onInactive() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}
