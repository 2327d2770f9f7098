package base.fragment;

import androidx.fragment.app.r_2;

/**
 * Adds no members, so subclasses get everything from its superclass.
 */
public abstract class BaseFragment2 extends r_2 {
}
