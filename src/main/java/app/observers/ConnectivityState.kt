/*
 * Pairs a connectivity LiveData with a Compose state that starts out as connected.
 */
package app.observers

import android.app.Application
import androidx.compose.runtime.mutableStateOf

class ConnectivityState(application: Application) {
    val connectivityLiveData = ConnectivityLiveData(application)
    val connectedState = mutableStateOf(true)
}
