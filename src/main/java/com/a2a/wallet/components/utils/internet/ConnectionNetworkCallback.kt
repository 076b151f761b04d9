/*
 * Keeps a shared list of networks with verified internet access and refreshes the connectivity
 * status whenever that list changes. When a network that reports internet capability appears, it
 * is probed with a TCP connect inside an IO coroutine. Only a successful probe adds the network,
 * and that happens on the main thread. A lost network is removed and the status is refreshed at
 * once.
 */
package com.a2a.wallet.components.utils.internet

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import app.observers.ConnectivityLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException
import java.net.InetSocketAddress

class ConnectionNetworkCallback(
    private val connectionState: ConnectivityLiveData
) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        val capabilities = connectionState.connectivityManager.getNetworkCapabilities(network)
        if (capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true) {
            // The probe can block for up to 1500 ms, so it runs off the calling thread.
            CoroutineScope(Dispatchers.IO).launch {
                // Check real internet access by opening a TCP connection to a public DNS server
                val validConnection = try {
                    val socket = network.socketFactory.createSocket() ?: throw IOException("Socket is null.")
                    socket.connect(InetSocketAddress("8.8.8.8", 53), 1500)
                    socket.close()

                    true
                } catch (e: IOException) {
                    false
                }

                if (validConnection) {
                    withContext(Dispatchers.Main) {
                        connectionState.activeNetworks.add(network)
                        ConnectivityLiveData.updateStatus(connectionState)
                    }
                }
            }
        }
    }

    override fun onLost(network: Network) {
        connectionState.activeNetworks.remove(network)
        ConnectivityLiveData.updateStatus(connectionState)
    }
}
