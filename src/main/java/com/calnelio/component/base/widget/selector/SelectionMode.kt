package com.calnelio.component.base.widget.selector

enum class SelectionMode {
    MODE_SINGLE,
    MODE_MULTIPLE
}
