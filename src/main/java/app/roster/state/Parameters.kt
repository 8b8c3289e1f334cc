/*
 * Immutable string-keyed map of Entry values with value equality. Every Entry equals every other
 * and hashes to 0, so two Parameters compare equal when their key sets match. Iteration copies the
 * map into a list of pairs, Builder takes a mutable copy of the entries, and EMPTY is one shared
 * empty instance.
 */
package app.roster.state

/**
 * 以字符串为键的 [Entry] 集合。
 */
class Parameters private constructor(
    internal val entries: Map<String, Entry>,
) : Iterable<Pair<String, Parameters.Entry>> {

    constructor() : this(emptyMap())

    override fun iterator() = entries.map { (key, value) -> key to value }.iterator()

    override fun equals(other: Any?) = this === other || other is Parameters && entries == other.entries

    override fun hashCode() = entries.hashCode()

    override fun toString() = "Parameters(entries=$entries)"

    /** [Parameters] 中的一个条目。 */
    class Entry {
        override fun equals(other: Any?) = this === other || other is Entry

        override fun hashCode() = 0

        override fun toString() = "Entry(value=null, memoryCacheKey=null)"
    }

    /** 持有 [Parameters] 条目的可变副本。 */
    class Builder(parameters: Parameters) {
        val entries = parameters.entries.toMutableMap()
    }

    companion object {
        @JvmField
        val EMPTY = Parameters()
    }
}
