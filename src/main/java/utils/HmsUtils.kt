package utils

import android.os.Build

/** Huawei devices read the Huawei version code from remote config. */
object HmsUtils {
    /**
     * The comparison ignores case, so any capitalisation of the manufacturer name matches.
     */
    fun isHuawei(): Boolean = Build.MANUFACTURER.equals("HUAWEI", ignoreCase = true)
}
