/*
 * Holds a loading flag that subclasses set through mutableLoading, observers watch through
 * loading, and hide clears.
 */
package app.ui.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

open class LoadingViewModel : ViewModel() {
    val mutableLoading = MutableLiveData<Boolean>()
    val loading : LiveData<Boolean> = mutableLoading

    fun hide() {
        mutableLoading.value = false;
    }

}
