/*
 * Adapts a Kotlin one-argument function to an androidx Observer: onChanged hands each value to the
 * function, and getFunctionDelegate exposes it through FunctionAdapter. equals and hashCode both
 * derive from the wrapped function, not from the wrapper, so two wrappers of one function are
 * interchangeable in hash-based collections. The kind field picks a switch case in each of the
 * four methods, yet every case, default included, runs the same code, so kind never changes a
 * result. No method writes any field, and the class holds no other state.
 */
package conver;

import kotlin.Function;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

/**
 * Declaring both interfaces matters because equals only accepts an object that is an Observer and
 * a FunctionAdapter at once; an object implementing just one of them is never equal to this.
 */
public final class FunctionObserver implements Observer, FunctionAdapter {
    /**
     * Any int is accepted with no range check; values 0 to 28 hit a labelled case and all others
     * fall to default, with identical effects either way.
     */
    public final int kind;
    /**
     * Sole source of behaviour for every method; it must be non-null, since hashCode and onChanged
     * call it directly and would throw NullPointerException.
     */
    public final Function1 function;
    /**
     * Parameters come function first, then kind; the body only assigns them, so nothing is
     * validated at construction.
     */
    public FunctionObserver(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    /**
     * Compares by wrapped function only: a FunctionObserver built from the same function with kind
     * 5 equals one with kind 0, while a different function gives false even with the same kind.
     */
    @Override
    public final boolean equals(Object o){
        // Every branch assigns z before break, so the single return after the switch always has a
        // value.
        boolean z ;
        // Twenty-nine labelled cases plus default all hold one identical expression, so the branch
        // taken cannot change the answer.
        switch(this.kind){
            case 0:
                // The instanceof checks run before the cast, so null, a String or an Observer
                // without FunctionAdapter yields false without calling getFunctionDelegate;
                // Intrinsics.areEqual then compares the two delegates with null-tolerant equality.
                z = o instanceof Observer && o instanceof FunctionAdapter ?  Intrinsics.areEqual(this.function, ((FunctionAdapter)o).getFunctionDelegate()) : false;
                break;
            case 1:
                // Same expression as case 0; an edit to one case must be repeated in every case
                // and in default, otherwise equality would start to depend on kind.
                z = o instanceof Observer && o instanceof FunctionAdapter ?  Intrinsics.areEqual(this.function, ((FunctionAdapter)o).getFunctionDelegate()) : false;
                break;
            case 2:
                z = o instanceof Observer && o instanceof FunctionAdapter ?  Intrinsics.areEqual(this.function, ((FunctionAdapter)o).getFunctionDelegate()) : false;
                break;
            case 3:
                z = o instanceof Observer && o instanceof FunctionAdapter ?  Intrinsics.areEqual(this.function, ((FunctionAdapter)o).getFunctionDelegate()) : false;
                break;
            case 4:
                z = o instanceof Observer && o instanceof FunctionAdapter ?  Intrinsics.areEqual(this.function, ((FunctionAdapter)o).getFunctionDelegate()) : false;
                break;
            case 5:
                z = o instanceof Observer && o instanceof FunctionAdapter ?  Intrinsics.areEqual(this.function, ((FunctionAdapter)o).getFunctionDelegate()) : false;
                break;
            case 6:
                z = o instanceof Observer && o instanceof FunctionAdapter ?  Intrinsics.areEqual(this.function, ((FunctionAdapter)o).getFunctionDelegate()) : false;
                break;
            case 7:
                z = o instanceof Observer && o instanceof FunctionAdapter ?  Intrinsics.areEqual(this.function, ((FunctionAdapter)o).getFunctionDelegate()) : false;
                break;
            case 8:
                z = o instanceof Observer && o instanceof FunctionAdapter ?  Intrinsics.areEqual(this.function, ((FunctionAdapter)o).getFunctionDelegate()) : false;
                break;
            case 9:
                z = o instanceof Observer && o instanceof FunctionAdapter ?  Intrinsics.areEqual(this.function, ((FunctionAdapter)o).getFunctionDelegate()) : false;
                break;
            case 10:
                z = o instanceof Observer && o instanceof FunctionAdapter ?  Intrinsics.areEqual(this.function, ((FunctionAdapter)o).getFunctionDelegate()) : false;
                break;
            case 11:
                z = o instanceof Observer && o instanceof FunctionAdapter ?  Intrinsics.areEqual(this.function, ((FunctionAdapter)o).getFunctionDelegate()) : false;
                break;
            case 12:
                z = o instanceof Observer && o instanceof FunctionAdapter ?  Intrinsics.areEqual(this.function, ((FunctionAdapter)o).getFunctionDelegate()) : false;
                break;
            case 13:
                z = o instanceof Observer && o instanceof FunctionAdapter ?  Intrinsics.areEqual(this.function, ((FunctionAdapter)o).getFunctionDelegate()) : false;
                break;
            case 14:
                z = o instanceof Observer && o instanceof FunctionAdapter ?  Intrinsics.areEqual(this.function, ((FunctionAdapter)o).getFunctionDelegate()) : false;
                break;
            case 15:
                z = o instanceof Observer && o instanceof FunctionAdapter ?  Intrinsics.areEqual(this.function, ((FunctionAdapter)o).getFunctionDelegate()) : false;
                break;
            case 16:
                z = o instanceof Observer && o instanceof FunctionAdapter ?  Intrinsics.areEqual(this.function, ((FunctionAdapter)o).getFunctionDelegate()) : false;
                break;
            case 17:
                z = o instanceof Observer && o instanceof FunctionAdapter ?  Intrinsics.areEqual(this.function, ((FunctionAdapter)o).getFunctionDelegate()) : false;
                break;
            case 18:
                z = o instanceof Observer && o instanceof FunctionAdapter ?  Intrinsics.areEqual(this.function, ((FunctionAdapter)o).getFunctionDelegate()) : false;
                break;
            case 19:
                z = o instanceof Observer && o instanceof FunctionAdapter ?  Intrinsics.areEqual(this.function, ((FunctionAdapter)o).getFunctionDelegate()) : false;
                break;
            case 20:
                z = o instanceof Observer && o instanceof FunctionAdapter ?  Intrinsics.areEqual(this.function, ((FunctionAdapter)o).getFunctionDelegate()) : false;
                break;
            case 21:
                z = o instanceof Observer && o instanceof FunctionAdapter ?  Intrinsics.areEqual(this.function, ((FunctionAdapter)o).getFunctionDelegate()) : false;
                break;
            case 22:
                z = o instanceof Observer && o instanceof FunctionAdapter ?  Intrinsics.areEqual(this.function, ((FunctionAdapter)o).getFunctionDelegate()) : false;
                break;
            case 23:
                z = o instanceof Observer && o instanceof FunctionAdapter ?  Intrinsics.areEqual(this.function, ((FunctionAdapter)o).getFunctionDelegate()) : false;
                break;
            case 24:
                z = o instanceof Observer && o instanceof FunctionAdapter ?  Intrinsics.areEqual(this.function, ((FunctionAdapter)o).getFunctionDelegate()) : false;
                break;
            case 25:
                z = o instanceof Observer && o instanceof FunctionAdapter ?  Intrinsics.areEqual(this.function, ((FunctionAdapter)o).getFunctionDelegate()) : false;
                break;
            case 26:
                z = o instanceof Observer && o instanceof FunctionAdapter ?  Intrinsics.areEqual(this.function, ((FunctionAdapter)o).getFunctionDelegate()) : false;
                break;
            case 27:
                z = o instanceof Observer && o instanceof FunctionAdapter ?  Intrinsics.areEqual(this.function, ((FunctionAdapter)o).getFunctionDelegate()) : false;
                break;
            case 28:
                z = o instanceof Observer && o instanceof FunctionAdapter ?  Intrinsics.areEqual(this.function, ((FunctionAdapter)o).getFunctionDelegate()) : false;
                break;
            default:
                // Reached by kinds outside 0 to 28, such as 29 or -1, with the same outcome as the
                // labelled cases.
                z = o instanceof Observer && o instanceof FunctionAdapter ? Intrinsics.areEqual(this.function, ((FunctionAdapter)o).getFunctionDelegate()) : false;
                break;
        }
        // Since hashCode also comes from this.function, two FunctionObservers that are equal here
        // share a hash code, as hash-based collections require.
        return  z;
    }

    /**
     * Returns the wrapped function; equals calls this on the other object, so delegates are
     * compared with delegates.
     */
    @Override
    public final Function getFunctionDelegate() {
        // Assigned in every branch before the single return.
        Function delegate_fc;
        // All cases return the same field, so callers get the function regardless of kind.
        switch(this.kind){
            case 0:
                delegate_fc= this.function;
                break;
            case 1:
                delegate_fc= this.function;
                break;
            case 2:
                delegate_fc= this.function;
                break;
            case 3:
                delegate_fc= this.function;
                break;
            case 4:
                delegate_fc= this.function;
                break;
            case 5:
                delegate_fc= this.function;
                break;
            case 6:
                delegate_fc= this.function;
                break;
            case 7:
                delegate_fc= this.function;
                break;
            case 8:
                delegate_fc= this.function;
                break;
            case 9:
                delegate_fc= this.function;
                break;
            case 10:
                delegate_fc= this.function;
                break;
            case 11:
                delegate_fc= this.function;
                break;
            case 12:
                delegate_fc= this.function;
                break;
            case 13:
                delegate_fc= this.function;
                break;
            case 14:
                delegate_fc= this.function;
                break;
            case 15:
                delegate_fc= this.function;
                break;
            case 16:
                delegate_fc= this.function;
                break;
            case 17:
                delegate_fc= this.function;
                break;
            case 18:
                delegate_fc= this.function;
                break;
            case 19:
                delegate_fc= this.function;
                break;
            case 20:
                delegate_fc= this.function;
                break;
            case 21:
                delegate_fc= this.function;
                break;
            case 22:
                delegate_fc= this.function;
                break;
            case 23:
                delegate_fc= this.function;
                break;
            case 24:
                delegate_fc= this.function;
                break;
            case 25:
                delegate_fc=this.function;
                break;
            case 26:
                delegate_fc=this.function;
                break;
            case 27:
                delegate_fc=this.function;
                break;
            case 28:
                delegate_fc=this.function;
                break;
            default:
                // Default covers any kind above 28 or below 0 and still yields the stored
                // function.
                delegate_fc=this.function;
                break;
        }
        // The reference handed back is the one the constructor stored, with nothing wrapped around
        // it.
        return delegate_fc;
    }

    /**
     * Hash is the wrapped function's own hashCode, so kind plays no part: wrappers of one function
     * with kinds 3 and 12 hash alike, matching equals.
     */
    @Override
    public final int hashCode(){
        // Set in each case; no branch mixes kind or any other term into the value.
        int hashCode;
        // Branching on kind changes nothing here, because each case makes the same call.
        switch(this.kind){
            case 0:
                hashCode = this.function.hashCode();
                break;
            case 1:
                hashCode = this.function.hashCode();
                break;
            case 2:
                hashCode = this.function.hashCode();
                break;
            case 3:
                hashCode = this.function.hashCode();
                break;
            case 4:
                hashCode = this.function.hashCode();
                break;
            case 5:
                hashCode = this.function.hashCode();
                break;
            case 6:
                hashCode = this.function.hashCode();
                break;
            case 7:
                hashCode = this.function.hashCode();
                break;
            case 8:
                hashCode = this.function.hashCode();
                break;
            case 9:
                hashCode = this.function.hashCode();
                break;
            case 10:
                hashCode = this.function.hashCode();
                break;
            case 11:
                hashCode = this.function.hashCode();
                break;
            case 12:
                hashCode = this.function.hashCode();
                break;
            case 13:
                hashCode = this.function.hashCode();
                break;
            case 14:
                hashCode = this.function.hashCode();
                break;
            case 15:
                hashCode = this.function.hashCode();
                break;
            case 16:
                hashCode = this.function.hashCode();
                break;
            case 17:
                hashCode = this.function.hashCode();
                break;
            case 18:
                hashCode = this.function.hashCode();
                break;
            case 19:
                hashCode = this.function.hashCode();
                break;
            case 20:
                hashCode = this.function.hashCode();
                break;
            case 21:
                hashCode = this.function.hashCode();
                break;
            case 22:
                hashCode = this.function.hashCode();
                break;
            case 23:
                hashCode = this.function.hashCode();
                break;
            case 24:
                hashCode = this.function.hashCode();
                break;
            case 25:
                hashCode = this.function.hashCode();
                break;
            case 26:
                hashCode = this.function.hashCode();
                break;
            case 27:
                hashCode = this.function.hashCode();
                break;
            case 28:
                hashCode = this.function.hashCode();
                break;
            default:
                // Kinds outside 0 to 28 land here and produce the same hash as labelled kinds.
                hashCode = this.function.hashCode();
                break;
        }
        // Returned without further mixing, so the spread of hashes depends entirely on the
        // function's own hashCode.
        return  hashCode;
    }

    /**
     * Observer callback: passes the new value to the function unchanged, including null, and
     * discards the function's return value.
     */
    @Override
    public final void onChanged(Object p1){
        // Each case makes one identical invoke, so the value reaches the function exactly once
        // whatever kind holds.
        switch(kind){
            case 0:
                // Anything the function throws propagates out of onChanged, since no case wraps
                // the call.
                this.function.invoke(p1);
                break;
            case 1:
                this.function.invoke(p1);
                break;
            case 2:
                this.function.invoke(p1);
                break;
            case 3:
                this.function.invoke(p1);
                break;
            case 4:
                this.function.invoke(p1);
                break;
            case 5:
                this.function.invoke(p1);
                break;
            case 6:
                this.function.invoke(p1);
                break;
            case 7:
                this.function.invoke(p1);
                break;
            case 8:
                this.function.invoke(p1);
                break;
            case 9:
                this.function.invoke(p1);
                break;
            case 10:
                this.function.invoke(p1);
                break;
            case 11:
                this.function.invoke(p1);
                break;
            case 12:
                this.function.invoke(p1);
                break;
            case 13:
                this.function.invoke(p1);
                break;
            case 14:
                this.function.invoke(p1);
                break;
            case 15:
                this.function.invoke(p1);
                break;
            case 16:
                this.function.invoke(p1);
                break;
            case 17:
                this.function.invoke(p1);
                break;
            case 18:
                this.function.invoke(p1);
                break;
            case 19:
                this.function.invoke(p1);
                break;
            case 20:
                this.function.invoke(p1);
                break;
            case 21:
                this.function.invoke(p1);
                break;
            case 22:
                this.function.invoke(p1);
                break;
            case 23:
                this.function.invoke(p1);
                break;
            case 24:
                this.function.invoke(p1);
                break;
            case 25:
                this.function.invoke(p1);
                break;
            case 26:
                this.function.invoke(p1);
                break;
            case 27:
                this.function.invoke(p1);
                break;
            case 28:
                this.function.invoke(p1);
                break;
            default:
                // Default handles any kind not listed with the same single invoke, so an
                // unexpected kind does not drop the value.
                this.function.invoke(p1);
                break;

        }
    }
}
