package com.vivo.base_lib.viewmodel

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A fragment's view binding, made on first read by the generated static bind(View) of the binding
 * class from the fragment's view, and made again when the fragment has a new view.
 */
class FragmentBindingDelegate<VB : ViewBinding>(private val bindingClass: Class<VB>) :
  ReadOnlyProperty<Fragment, VB> {
  private var binding: VB? = null
  private var boundView: View? = null

  override fun getValue(thisRef: Fragment, property: KProperty<*>): VB {
    val view = thisRef.requireView()
    val current = binding
    if (current != null && boundView === view) {
      return current
    }
    @Suppress("UNCHECKED_CAST")
    val created = bindingClass.getMethod("bind", View::class.java).invoke(null, view) as VB
    binding = created
    boundView = view
    return created
  }
}
