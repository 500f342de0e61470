package app.event

import android.content.IntentFilter

object ActionFilters {

    /**
     * Actions the filter is built from.
     */
    val actions = listOf<String>()

    /**
     * Build the filters.
     *
     * @return Filter
     */
    fun buildFilter() = IntentFilter().apply {
        actions.forEach { addAction(it) }
    }
}
