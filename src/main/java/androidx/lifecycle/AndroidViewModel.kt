/*
 * ViewModel holding the Application it was built with, returned cast to whichever Application
 * subtype the caller asks for.
 */
package androidx.lifecycle

import android.app.Application

abstract class AndroidViewModel(application: Application) :ViewModel() {
    private val application = application
    open fun <T: Application> getApplication():T {
        return application as T
    }
}
