package generator

/**
 * A sequence made by a generator: the first value from initializer, each next one from
 * nextFunction, ending at the first null. GeneratorIterator walks it.
 */
class GeneratorSequence<T : Any>(
    val initializer: () -> T?,
    val nextFunction: (T) -> T?,
) : Sequence<T> {
    override fun iterator(): Iterator<T> = GeneratorIterator(this)
}
