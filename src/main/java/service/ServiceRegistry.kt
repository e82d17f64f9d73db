package service

import com.calnelio.play.AppContext
import com.calnelio.play.serverImpl.ActivityServiceImpl
import com.calnelio.play.serverImpl.FragmentServiceImpl
import com.calnelio.play.serverImpl.LogServerImpl
import com.calnelio.play.serverImpl.ToastServerImpl

/**
 * Finds the app's implementation of a service interface. getService gives one shared instance per
 * interface; loadService a new one each call (one per screen).
 */
object ServiceRegistry {
    private val services = HashMap<Class<*>, Any>()

    @JvmStatic
    fun <T> getService(type: Class<T>): T = synchronized(services) {
        type.cast(services.getOrPut(type) { loadService(type) as Any })
    }

    @JvmStatic
    fun <T> loadService(type: Class<T>): T = type.cast(
        when (type) {
            ToastNotifier::class.java -> ToastServerImpl(AppContext.instance)
            LogNotifier::class.java -> LogServerImpl()
            ActivityService::class.java -> ActivityServiceImpl()
            FragmentService::class.java -> FragmentServiceImpl()
            else -> throw IllegalArgumentException("No service for $type")
        }
    )
}
