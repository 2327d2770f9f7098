package generator

class GeneratorIterator<T : Any>(val sequence: GeneratorSequence<T>) : Iterator<T> {
    private var state = -2// -2 for initial unknown, -1 for next unknown, 0 for done, 1 for continue
    private var nextValue: T? = null

    override fun next(): T {
        if (state < 0) {
            computeNext()
        }
        if (state == 0) {// nexted at the end of sequence
            throw NoSuchElementException()
        }
        val result = nextValue as T
        // next() may be called without hasNext(); the -1 state makes the following call compute a
        // value first.
        state = -1// mark as state to compute next
        return result
    }

    override fun hasNext(): Boolean {
        if (state < 0) {
            computeNext()
        }
        return state == 1
    }

    private fun computeNext() {
        // State -2 takes the first value from the initializer. State -1 passes the previous value,
        // which is never null there, to nextFunction.
        nextValue = if (state == -2) sequence.initializer.invoke() else sequence.nextFunction.invoke(nextValue!!)
        // A null value ends the sequence. State 0 is final, so computeNext never runs again.
        state = if (nextValue == null) 0 else 1
    }
}
