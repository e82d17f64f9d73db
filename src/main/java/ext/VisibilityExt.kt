package ext

import android.view.View

/** Visibility of a view, under the names the screens use. */
fun View.visible() {
    visibility = View.VISIBLE
}

fun View.show() = visible()

fun View.VISIBLE() = visible()

fun View.gone() {
    visibility = View.GONE
}

fun View.hide() = gone()

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.inVisible() = invisible()
