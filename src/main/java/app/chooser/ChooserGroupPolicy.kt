package app.chooser

/**
 * What a chooser asks of the group it works in.
 */
interface ChooserGroupPolicy {
    /** How many views of the group may be selected at once. */
    fun getMaxCount(groupTag: String): Int
}
