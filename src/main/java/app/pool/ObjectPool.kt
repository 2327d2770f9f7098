/*
 * A fixed-capacity stack of objects on an array, where size counts the filled slots from index 0.
 * add refuses an object already held and reports whether it fit, push stores without that check,
 * and acquire pops the newest object and nulls its slot.
 */
package app.pool

open class ObjectPool: CateItemHolder {

    @JvmField
    val items: Array<Any?>
    @JvmField
    var size: Int = 0

    constructor() {
        items = arrayOfNulls<Any?>(256)
    }

    constructor(maxPoolSize: Int) {
        require(maxPoolSize > 0) { "The max pool size must be > 0" }
        items = arrayOfNulls<Any?>(maxPoolSize)
    }

    override fun add(paramObject: Any) :Boolean{
        for (i in 0 until size) {
            // The test is by identity, so an equal but distinct object is accepted, while the same
            // instance throws IllegalStateException.
            check(items[i] !== paramObject) { "Already in the pool!" }

        }
        if (size < items.size) {
            items[size] = paramObject
            size += 1
            return true
        } else {
            return false
        }
    }

    // Stores the object without checking for duplicates; does nothing when the pool is full.
    open fun push(paramObject: Any?) {
        if (size < items.size) {
            items[size] = paramObject
            size += 1
        }
    }

    override fun acquire(): Any? {
        if (size > 0) {
            size -= 1
            val instance: Any = items[size] as Any
            items[size] = null;
            return instance
        }
        return null;

    }
}
