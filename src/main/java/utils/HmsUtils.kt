package utils

import android.os.Build

object HmsUtils {
    /** A Huawei device (Huawei Mobile Services instead of Google's). */
    fun isHuawei(): Boolean = Build.MANUFACTURER.equals("HUAWEI", ignoreCase = true)
}
