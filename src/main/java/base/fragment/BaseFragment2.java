/*
 * Empty abstract Fragment base that PermissionFragment and the screen-aware fragments build on.
 */
package base.fragment;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment2 extends Fragment {
}
