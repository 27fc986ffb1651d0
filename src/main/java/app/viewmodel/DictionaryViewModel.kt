/*
 * Holds the dictionary screen's loading flag and word results as mutable LiveData, each also
 * exposed through a read-only LiveData getter; searchWord writes both.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model.DictionaryEntry

class DictionaryViewModel : ViewModel() {
    val loading = MutableLiveData<Boolean>()

    val isLoading: LiveData<Boolean>
        get() = loading

    val words = MutableLiveData<List<DictionaryEntry>>()

    val wordResults: LiveData<List<DictionaryEntry>>
        get() = words
}
