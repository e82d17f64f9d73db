/*
 * Each event class maps to one shared MutableLiveData and a post counter. Event objects hold no
 * state, so every Event for a class uses the same channel. An observer passes a value on only when
 * the counter has grown past the count it last saw, which filters out LiveData's replay to new
 * observers.
 */
package eventbus

import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * In-process event bus on LiveData, one channel per event class. post() from any thread reaches
 * the observers while their owner is at least started. Observers added through get()/with()/...
 * see only events posted after they were added; through getSticky()/stickyEvent()/
 * stickyPublisher() they also get the last event posted before.
 */
object EventBusHelper {

    /**
     * Created on first use per class and kept for the life of the process.
     */
    private val channels = HashMap<Class<*>, MutableLiveData<Any?>>()
    private val versions = HashMap<Class<*>, Int>()

    class Event<T> internal constructor(private val type: Class<T>, private val sticky: Boolean) {

        private val data: MutableLiveData<Any?> get() = channel(type)

        fun post(value: T) {
            // LiveData values may only be set on the main thread, so posts from other threads hop
            // there first.
            if (Looper.myLooper() == Looper.getMainLooper()) setValue(value) else postValue(value)
        }

        fun postValue(value: T) {
            // Each value gets its own main-thread setValue, so back-to-back posts are not merged
            // into one.
            Looper.getMainLooper().let { android.os.Handler(it).post { setValue(value) } }
        }

        fun setValue(value: T) {
            // The counter is raised before the value is set, so observers called from this
            // setValue already see the new count.
            synchronized(versions) { versions[type] = (versions[type] ?: 0) + 1 }
            data.value = value
        }

        @Suppress("UNCHECKED_CAST")
        fun observe(owner: LifecycleOwner, observer: Observer<T>) {
            // Example: after two posts the count is 2. A plain observer starts at 2, so LiveData's
            // replay of the second value is dropped, and the third post (count 3) is delivered. A
            // sticky observer starts at -1 and gets the replayed value.
            var seen = if (sticky) -1 else synchronized(versions) { versions[type] ?: 0 }
            data.observe(owner) { value ->
                val version = synchronized(versions) { versions[type] ?: 0 }
                if (version > seen) {
                    seen = version
                    observer.onChanged(value as T)
                }
            }
        }
    }

    private fun channel(type: Class<*>): MutableLiveData<Any?> =
        synchronized(channels) { channels.getOrPut(type) { MutableLiveData<Any?>() } }

    @JvmStatic
    fun <T> get(type: Class<T>): Event<T> = Event(type, false)

    inline fun <reified T> get(): Event<T> = get(T::class.java)

    @JvmStatic
    fun <T> with(type: Class<T>): Event<T> = get(type)

    inline fun <reified T> with(): Event<T> = get(T::class.java)

    @JvmStatic
    fun <T> getEvent(type: Class<T>): Event<T> = get(type)

    @JvmStatic
    fun <T> getEventBus(type: Class<T>): Event<T> = get(type)

    @JvmStatic
    fun <T> publisher(type: Class<T>): Event<T> = get(type)

    @JvmStatic
    fun <T> forEvent(type: Class<T>): Event<T> = get(type)

    @JvmStatic
    fun <T> of(type: Class<T>): Event<T> = get(type)

    @JvmStatic
    fun <T> observeEvent(type: Class<T>): Event<T> = get(type)

    @JvmStatic
    fun <T> liveEvent(type: Class<T>): Event<T> = get(type)

    @JvmStatic
    fun <T> getSticky(type: Class<T>): Event<T> = Event(type, true)

    @JvmStatic
    fun <T> stickyEvent(type: Class<T>): Event<T> = getSticky(type)

    @JvmStatic
    fun <T> stickyPublisher(type: Class<T>): Event<T> = getSticky(type)
}
